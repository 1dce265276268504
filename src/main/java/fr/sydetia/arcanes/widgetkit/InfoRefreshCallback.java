/*
 * Handles a widget action by reading a fully qualified class name from the action parameters,
 * building that class through its no-argument constructor and asking the instance to update the
 * widget named by glanceId. A name that cannot be loaded, constructed or cast is swallowed, and
 * the action then does nothing. A suspended update is passed back unchanged.
 */
package fr.sydetia.arcanes.widgetkit;

import android.content.Context;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.action.ActionCallback;

import java.lang.reflect.Constructor;

import unnamed.Companion;
import androidx.glance.GlanceId;
import kotlin.coroutines.Continuation;
import unnamed.gk2;
import unnamed.p4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.glance.action.ActionParameters;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class InfoRefreshCallback implements ActionCallback {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion();
    /**
     * This is the parameter key for the class name. It is package-visible, so code in this package
     * can build parameters under the same key.
     */
    static final p4 WIDGET_CLASS = new p4("widgetkit_widget_class");

    @Override
    public Object onAction(Context context, GlanceId glanceId, ActionParameters actionParameters, Continuation continuation) {
        Object newInstance;
        // The class name is looked up under WIDGET_CLASS; when it is absent nothing is updated and
        // the call returns Unit.INSTANCE at once.
        String fqcn = (String) ((gk2) actionParameters).a.get(InfoRefreshCallback.WIDGET_CLASS);
        if (fqcn != null) {
            // Instantiate the widget class named in the action parameters; a failure yields no widget
            try {
                Class<?> cls = Class.forName(fqcn);
                Constructor<?> declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
                // The cast sits inside the try, so a class that loads but is not a GlanceAppWidget
                // also becomes a failure rather than an exception thrown out of onAction.
                newInstance = (GlanceAppWidget) declaredConstructor.newInstance(new Object[0]);
            } catch (Throwable e) {
                newInstance = ResultKt.createFailure(e);
            }
            // A Failure maps to null. For example, an unknown name makes Class.forName throw
            // ClassNotFoundException, which is stored as a Failure, so update is skipped.
            GlanceAppWidget glanceAppWidget = (GlanceAppWidget) (newInstance instanceof Result.Failure ? null : newInstance);
            if (glanceAppWidget != null) {
                Object result = glanceAppWidget.update(context, glanceId, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
