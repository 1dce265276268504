/*
 * A configuration screen for a "barde_player" widget. It reads the widget id from the launch
 * intent, finishes at once when the id is invalid, and otherwise loads the style to edit from the
 * "widgetkit_styles" preferences. It then shows a ConfigScreen given that style and a holder of
 * those preferences. The window and system-bar setup follows the same steps as MainActivity.
 */
package fr.sydetia.lebarde.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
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

public final class BardeWidgetConfigActivity extends t60 {
    /**
     * This is set in onCreate and keeps the Java default of 0 until then.
     */
    public int appWidgetId;
    public final List defaultStyles = CollectionsKt.emptyList();
    /**
     * This is the preference key prefix. It must match the "barde_player" literal in
     * BardeWidgetReceiver.onDeleted, or deleted widgets leave their entries behind.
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
        // Light system bars are used only outside night mode.
        final boolean lightBars = (this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES;
        window.getDecorView();
        ww2 insetsController;
        if (Build.VERSION.SDK_INT >= 35) {
            insetsController = new wp4(window);
        }
        else if (Build.VERSION.SDK_INT >= 30) {
            insetsController = new vp4(window);
        }
        else {
            insetsController = new up4(window);
        }
        insetsController.A(lightBars);
        insetsController.z(lightBars);
        final Intent intent = this.getIntent();
        // The id starts invalid, so a null intent or missing extras also lead to finish below.
        int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
        if (intent != null) {
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                // A missing id falls back to INVALID_APPWIDGET_ID.
                widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            }
        }
        this.appWidgetId = widgetId;
        // The result is set to RESULT_CANCELED up front. Leaving without saving then tells the
        // host to drop the new widget.
        this.setResult(RESULT_CANCELED, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, this.appWidgetId));
        // Finishing here keeps the cancelled result set just above.
        if (this.appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            this.finish();
            return;
        }
        // ConfigScreen receives the holder itself, not the SharedPreferences read out of it on the
        // next line.
        final Ref.ObjectRef preferencesHolder = new Ref.ObjectRef();
        preferencesHolder.element = this.getApplicationContext().getSharedPreferences("widgetkit_styles", MODE_PRIVATE);
        final SharedPreferences preferences = (SharedPreferences) preferencesHolder.element;
        // For example, widget id 42 gives "barde_player:42", and the kind-wide entry is
        // "barde_player:default".
        final String key = this.widgetKind + ':' + this.appWidgetId;
        // Style for this widget, else the kind's default style, else a fresh one
        final WidgetStyle saved = StyleParser.parse(preferences.getString(key, null));
        WidgetStyle style;
        if (saved != null) {
            style = saved;
        }
        else {
            final WidgetStyle kindDefault = StyleParser.parse(preferences.getString(this.widgetKind + ":default", null));
            if (kindDefault != null) {
                style = kindDefault;
            }
            else {
                style = new WidgetStyle();
            }
        }
        ConfigScreen screen = new ConfigScreen(this, style, preferencesHolder);
        u60.a(this, new i70(screen, true, 1578554672));
    }
}
