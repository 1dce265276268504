package fr.sydetia.lebarde.widget;

import android.content.Context;

import androidx.glance.appwidget.action.ActionCallback;

import androidx.glance.GlanceId;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.glance.action.ActionParameters;
import kotlin.Unit;

public final class RefreshCallback implements ActionCallback {
    public static final int $stable = 0;

    @Override
    public Object onAction(Context context, GlanceId glanceId, ActionParameters actionParameters, Continuation continuation) {
        // A fresh BardeGlanceWidget is built on every call. The suspension marker is passed back
        // and any other result becomes Unit.INSTANCE.
        final Object result = new BardeGlanceWidget().update(context, glanceId, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
