// Stand-in for Compose's MonotonicFrameClock: the frame clock a coroutine context carries (dy2.B finds it there).
package unnamed

import kotlin.coroutines.CoroutineContext

interface ci2 : CoroutineContext.Element {
    /** Suspends until the next frame and returns what onFrame makes of its time in nanoseconds. */
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<ci2>
}
