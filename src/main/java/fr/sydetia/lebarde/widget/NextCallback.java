package fr.sydetia.lebarde.widget;

import android.content.Context;

import androidx.glance.appwidget.action.ActionCallback;

import unnamed.ActionTask;
import unnamed.WidgetAction;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.glance.GlanceId;
import kotlin.coroutines.Continuation;
import unnamed.mp0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.pi1;
import androidx.glance.action.ActionParameters;
import unnamed.z42;
import kotlin.Unit;

/**
 * Widget button that runs ActionTask with WidgetAction 26 on the application context. It differs
 * from PlayPauseCallback and PreviousCallback only in that code.
 */
public final class NextCallback implements ActionCallback {
    public static final int $stable = 0;

    @Override
    public Object onAction(Context context, GlanceId glanceId, ActionParameters actionParameters, Continuation continuation) {
        WidgetAction onResult = new WidgetAction(26);
        final Context applicationContext = context.getApplicationContext();
        final CoroutineDispatcher dispatcher = mp0.a;
        final Object withContext = pi1.V(
                z42.a,
                new ActionTask(applicationContext, onResult, null),
                continuation
        );
        // Any result other than the suspension marker is replaced by Unit.INSTANCE. Only the marker is
        // passed back, so the caller can resume later.
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final kotlin.Unit unit = Unit.INSTANCE;
        Object withContext2;
        if (withContext != suspended) {
            withContext2 = unit;
        }
        else {
            withContext2 = withContext;
        }
        if (withContext2 == suspended) {
            return withContext2;
        }
        return unit;
    }
}
