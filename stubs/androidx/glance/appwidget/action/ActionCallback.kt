// Stand-in for Glance's ActionCallback and actionRunCallback: a tap builds the callback class and runs its onAction.
package androidx.glance.appwidget.action

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import unnamed.actionParamsOf

interface ActionCallback {
    suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters)
}

class RunCallbackAction(private val callback: Class<out ActionCallback>, private val parameters: ActionParameters) : Action {
    /**
     * Runs the callback in place, whereas Glance reaches it through a broadcast intent.
     */
    override suspend fun run(context: Context, id: GlanceId) =
        callback.getDeclaredConstructor().newInstance().onAction(context, id, parameters)

    override fun toString() = "run " + callback.simpleName
}

inline fun <reified T : ActionCallback> actionRunCallback(parameters: ActionParameters = actionParamsOf()): Action =
    RunCallbackAction(T::class.java, parameters)
