/*
 * Unit tests for small library classes, run under Robolectric with a plain Application.
 * BillingOverrideChecker reads a boolean meta-data flag from the app's package info. Wrappers hand
 * back the binder or cause they were given, and factories and requests make a new object on each
 * call. Socket adapter checks answer for both a real and a null socket, and
 * RestrictedSuspendContinuation accepts only the empty coroutine context. Each helper builds a
 * fresh object per call.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.os.*;
import javax.net.ssl.*;
import kotlin.coroutines.*;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryPiecesTest {
    static boolean enabled(Context context) {
        return new BillingOverrideChecker(context).isBillingOverridesTestingEnabled();
    }

    static CoroutineContext restrictedContext(CoroutineContext context) {
        // Only the completion's getContext matters here, and the restricted continuation's
        // getContext reports the context it accepted.
        return new RestrictedSuspendContinuation(new Continuation<Object>() {
            public CoroutineContext getContext() { return context; }
            public void resumeWith(Object r) { }
        }) {
            protected Object invokeSuspend(Object r) { return r; }
        }.getContext();
    }

    @Test
    public void billingOverrideFlagIsReadFromMetaData() {
        Context app = RuntimeEnvironment.getApplication();
        // Without the meta-data the flag is false, and it is also false for a package name the
        // package manager does not know.
        assertFalse(enabled(app));
        assertFalse(enabled(new ContextWrapper(app) {
            public String getPackageName() { return "no.such.app"; }
        }));
        // The checks logged at least one message under the BillingClient tag.
        assertFalse(ShadowLog.getLogsForTag("BillingClient").isEmpty());
        var metaData = new Bundle();
        metaData.putBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", true);
        // Setting the flag in the app's own package info meta-data makes the checker read true.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertTrue(enabled(app));
    }

    @Test
    public void smallPiecesHandOn() throws Exception {
        var binder = new Binder();
        // BinderProxy hands back the binder it wraps, and WrappedException keeps its cause.
        assertSame(binder, new BinderProxy(binder, "billing", 2).asBinder());
        var cause = new Exception();
        assertSame(cause, new WrappedException(cause, 2000).getCause());
        // Each PendingRequest gets its own queue, and each invoke of the factory makes a new
        // DefaultHolder.
        assertNotSame(new PendingRequest().queue, new PendingRequest().queue);
        Object holder = DefaultHolderFactory.INSTANCE.invoke();
        assertTrue(holder instanceof DefaultHolder);
        assertNotSame(holder, DefaultHolderFactory.INSTANCE.invoke());
        var sockets = new SocketAdapterFactory();
        var socket = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
        // e answers false both for an unconnected default SSL socket and for null.
        assertFalse(sockets.e(socket) || sockets.e(null));
        assertTrue(sockets.r(socket) instanceof lu && sockets.r(null) instanceof lu);
    }

    @Test
    public void restrictedContinuationNeedsTheEmptyContext() {
        // The empty context is returned unchanged, while a dispatcher context makes construction
        // throw IllegalArgumentException.
        assertSame(EmptyCoroutineContext.INSTANCE, restrictedContext(EmptyCoroutineContext.INSTANCE));
        assertThrows(IllegalArgumentException.class, () -> restrictedContext(Dispatchers.getDefault()));
    }
}
