// Stand-in for Glance's updateAll as the shrunk build named it (jc1.g0): k redraws every placed widget of a kind, taking the caller's continuation.
package unnamed

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.updateAll
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object WidgetUpdater {
    fun k(context: Context, widget: GlanceAppWidget, continuation: Continuation<Any?>): Any? =
        (suspend { widget.updateAll(context) }).startCoroutineUninterceptedOrReturn(continuation)
}
