// Stand-in for Compose's MonotonicFrameClock: the frame clock a coroutine context carries (dy2.B finds it there);
// the two-argument withFrameNanos is for callers that hand in their continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface ci2 : CoroutineContext.Element {
    /** Suspends until the next frame and returns what onFrame makes of its time in nanoseconds. */
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<ci2>
}

fun ci2.withFrameNanos(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? =
    (suspend { withFrameNanos(onFrame) }).startCoroutineUninterceptedOrReturn(continuation)
