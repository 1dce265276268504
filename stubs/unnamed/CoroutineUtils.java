// Stand-in for a shrunk class of Kotlin, kotlinx and AndroidX helpers: equality, a context's Job,
// its completion handlers and its cancellation; bundleOf makes a Bundle of the given pairs; valueEquals is vo1.l.
package unnamed;

import android.os.Bundle;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CoroutineUtils {
    public static boolean equalsName(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean valueEquals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static Job getJob(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** The handler runs at once when the job is already cancelling. */
    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, Function1<? super Throwable, Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    /** ValuePair has no instances, so the Bundle of pairs is a new empty one. */
    public static Bundle bundleOf(ValuePair[] pairs) {
        return new Bundle(pairs.length);
    }
}
