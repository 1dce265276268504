package fr.sydetia.lebarde.widget;

import android.content.Context;

import androidx.glance.appwidget.action.ActionCallback;

import unnamed.DispatcherKeys;
import unnamed.fb1;
import unnamed.fd0;
import unnamed.pe0;
import unnamed.r4;
import unnamed.xh4;

public final class RefreshCallback implements ActionCallback {
    public static final int $stable = 0;

    @Override
    public Object onAction(Context context, fb1 glanceId, r4 actionParameters, fd0 continuation) {
        // A fresh BardeGlanceWidget is built on every call. The suspension marker is passed back
        // and any other result becomes xh4.a.
        final Object result = DispatcherKeys.widgetUpdater.update(new BardeGlanceWidget(), context, glanceId, continuation);
        if (result == pe0.COROUTINE_SUSPENDED) {
            return result;
        }
        return xh4.a;
    }
}
