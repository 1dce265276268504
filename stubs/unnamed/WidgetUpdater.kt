// Stand-in for Glance's update calls (also DispatcherKeys.widgetUpdater): update redraws one widget, or every placed widget of a kind (updateAll).
package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager

object WidgetUpdater {
    suspend fun update(widget: GlanceAppWidget, context: Context, id: GlanceId) = widget.update(context, id)

    suspend fun update(context: Context, widget: GlanceAppWidget) =
        GlanceAppWidgetManager(context).getGlanceIds(widget.javaClass).forEach { widget.update(context, it) }
}
