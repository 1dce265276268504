// Stand-in for Glance's Action and ActionParameters: an action is what a tap on a widget runs, for the widget tapped.
package androidx.glance.action

import android.content.Context
import androidx.glance.GlanceId

interface ActionParameters

interface Action {
    suspend fun run(context: Context, id: GlanceId)
}
