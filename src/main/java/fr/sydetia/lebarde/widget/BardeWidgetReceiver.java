/*
 * A widget receiver that serves one BardeGlanceWidget instance. When widgets are deleted, it
 * removes their saved style entries from the "widgetkit_styles" preferences before the base class
 * handles the deletion.
 */
package fr.sydetia.lebarde.widget;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class BardeWidgetReceiver extends GlanceAppWidgetReceiver {
    private final GlanceAppWidget glanceAppWidget;
    public static final int $stable = GlanceAppWidgetReceiver.$stable | GlanceAppWidget.$stable;

    public BardeWidgetReceiver() {
        super();
        this.glanceAppWidget = new BardeGlanceWidget();
    }

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }

    @Override
    public void onDeleted(final Context context, final int[] appWidgetIds) {
        final SharedPreferences.Editor edit = context.getApplicationContext().getSharedPreferences("widgetkit_styles", Context.MODE_PRIVATE).edit();
        for (int appWidgetId : appWidgetIds) {
            // The key format matches the config activity. Deleting widget 7 removes
            // "barde_player:7", and the ":default" entry is kept.
            edit.remove("barde_player" + ':' + appWidgetId);
        }
        // One apply writes all removals together, for zero or many ids, before super runs.
        edit.apply();
        super.onDeleted(context, appWidgetIds);
    }
}
