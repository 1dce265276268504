/*
 * A widget callback that switches to the main dispatcher and runs an ActionTask with the
 * application context and a WidgetAction of code 28. glanceId and actionParameters are not used.
 */
package fr.sydetia.lebarde.widget;

import android.content.Context;

import androidx.glance.appwidget.action.ActionCallback;

import unnamed.ActionTask;
import unnamed.WidgetAction;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.glance.GlanceId;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.glance.action.ActionParameters;
import kotlin.Unit;

public final class PlayPauseCallback implements ActionCallback {
    public static final int $stable = 0;

    @Override
    public Object onAction(Context context, GlanceId glanceId, ActionParameters actionParameters, Continuation continuation) {
        // This code is the only difference from NextCallback (26) and PreviousCallback (27), which
        // otherwise run the same steps.
        WidgetAction onResult = new WidgetAction(28);
        // withContext suspends onAction until the task finishes on the main dispatcher. The task
        // is given the application context rather than the context passed in.
        final Object result = BuildersKt.withContext(
                Dispatchers.getMain(),
                new ActionTask(context.getApplicationContext(), onResult, null),
                continuation
        );
        // The suspension marker is passed back, so the caller can resume later; any other result
        // becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
