// Stand-in for Glance's GlanceId (AppWidgetId: a placed widget's id) and the locals a widget's content reads: LocalSize, LocalContext, LocalGlanceId.
package androidx.glance

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.DpSize

interface GlanceId

data class AppWidgetId(val appWidgetId: Int) : GlanceId

val LocalSize = staticCompositionLocalOf<DpSize> { error("No size provided") }
val LocalContext = staticCompositionLocalOf<Context> { error("No context provided") }
val LocalGlanceId = staticCompositionLocalOf<GlanceId> { error("No GlanceId provided") }
