package fr.sydetia.lebarde.widget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import unnamed.ActivityHelpers;
import unnamed.ConfigScreen;
import unnamed.StyleParser;
import unnamed.WidgetDefaults;
import unnamed.WidgetStyle;
import unnamed.WindowHelper;
import unnamed.i70;
import unnamed.sw2;
import unnamed.t60;
import unnamed.u60;
import unnamed.up4;
import unnamed.vp4;
import unnamed.wp4;
import unnamed.ww2;
import kotlin.jvm.internal.Ref;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Configuration screen for a player widget. It loads the widget's saved style and shows the editor
 * for it.
 */
public final class BardeWidgetConfigActivity extends t60 {
    public int appWidgetId;
    public final List defaultStyles = CollectionsKt.emptyList();
    /**
     * widgetKind prefixes every style key. It must stay equal to the "barde_player" prefix that
     * BardeWidgetReceiver removes on deletion.
     */
    public final String widgetKind;
    public final int defaultLayout;

    public BardeWidgetConfigActivity() {
        super();
        this.widgetKind = "barde_player";
        this.defaultLayout = WidgetDefaults.LAYOUT;
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(ActivityHelpers.wrapContext(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final Window window = this.getWindow();
        sw2.l(window, false);
        if (Build.VERSION.SDK_INT >= 29) {
            WindowHelper.enableEdgeToEdge(window);
        }
        // Night mode is detected from the uiMode night bits. b is then inverted, so it is true
        // only in day mode.
        boolean b = (this.getResources().getConfiguration().uiMode & 0x30) == 32;
        b = !b;
        final Window window2 = this.getWindow();
        window2.getDecorView();
        ww2 insetsController;
        if (Build.VERSION.SDK_INT >= 35) {
            insetsController = new wp4(window2);
        }
        else if (Build.VERSION.SDK_INT >= 30) {
            insetsController = new vp4(window2);
        }
        else {
            insetsController = new up4(window2);
        }
        insetsController.A(b);
        insetsController.z(b);
        final Intent intent = this.getIntent();
        int int1 = 0;
        if (intent != null) {
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                // A missing id falls back to 0, which is AppWidgetManager.INVALID_APPWIDGET_ID.
                int1 = extras.getInt("appWidgetId", 0);
            }
            else {
                int1 = 0;
            }
        }
        this.appWidgetId = int1;
        final Intent putExtra = new Intent().putExtra("appWidgetId", this.appWidgetId);
        // The result is set to RESULT_CANCELED (0) up front. Leaving without saving then tells the
        // host to drop the new widget.
        this.setResult(0, putExtra);
        // Without a valid widget id there is nothing to configure.
        if (this.appWidgetId == 0) {
            this.finish();
            return;
        }
        final Ref.ObjectRef preferencesHolder = new Ref.ObjectRef();
        preferencesHolder.element = this.getApplicationContext().getSharedPreferences("widgetkit_styles", 0);
        final int appWidgetId = this.appWidgetId;
        final String kind = this.widgetKind;
        final SharedPreferences preferences = (SharedPreferences) preferencesHolder.element;
        final StringBuilder sb = new StringBuilder();
        // The key has the form kind:id, for example "barde_player:42".
        final String string = sb.append(kind).append(':').append(appWidgetId).toString();
        // Style for this widget, else the kind's default style, else a fresh one
        final WidgetStyle parse = StyleParser.parse(preferences.getString(string, (String) null));
        WidgetStyle parse2;
        if (parse != null) {
            parse2 = parse;
        }
        else {
            // The kind-wide default is stored under kind:default, for example
            // "barde_player:default".
            final WidgetStyle parse3 = StyleParser.parse(preferences.getString(kind + ":default", (String) null));
            if (parse3 != null) {
                parse2 = parse3;
            }
            else {
                parse2 = new WidgetStyle();
            }
        }
        // The screen receives the holder, so it works on the same widgetkit_styles preferences
        // read here.
        ConfigScreen screen = new ConfigScreen(this, parse2, preferencesHolder);
        u60.a(this, new i70(screen, true, 1578554672));
    }
}
