/*
 * Supplies frame timestamps to suspended callers in one of two ways, chosen by the constructor:
 * one binds a Choreographer and a shared wd holder, the other wraps another ci2 behind a cl gate.
 * withFrameNanos branches on mode and resumes the caller with onFrame's result, or with its thrown
 * exception through runCatching. If the caller is cancelled, its registration is removed.
 */
package unnamed

import android.view.Choreographer

import kotlinx.coroutines.suspendCancellableCoroutine

// Mode 0 posts frame callbacks to a Choreographer; mode 1 waits on a latch and then
// delegates to another clock.
class ChoreographerFrameClock : ci2 {
    /**
     * Set once by the constructor. Whether source and gate are cast as Choreographer and wd or as
     * ci2 and cl depends on this value, so the three fields must stay paired.
     */
    val mode: Int
    val source: Any
    val gate: Any

    constructor(choreographer: Choreographer, state: wd) {
        mode = 0
        source = choreographer
        gate = state
    }

    constructor(clock: ci2) {
        mode = 1
        source = clock
        // The gate starts with j = true, so while j stays true calls pass straight through to the
        // wrapped clock. Waiting continuations are kept in l, guarded by k.
        val latch = cl()
        latch.k = Any()
        latch.l = ArrayList<Any?>()
        latch.m = ArrayList<Any?>()
        latch.j = true
        gate = latch
    }

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        return when (mode) {
            0 -> {
                val state = gate as wd
                suspendCancellableCoroutine { cont ->
                    val callback = Choreographer.FrameCallback { nanos ->
                        cont.resumeWith(runCatching { onFrame(nanos) })
                    }
                    // When the holder's Choreographer is this one, the callback joins list o, and
                    // s is posted only if r was false. Concurrent callers therefore share one
                    // post; any other Choreographer gets the callback posted directly.
                    if (state.k == source as Choreographer) {
                        synchronized(state.m) {
                            state.o.add(callback)
                            if (!state.r) {
                                state.r = true
                                state.k.postFrameCallback(state.s)
                            }
                        }
                        // Cancellation takes the same lock m that guarded the add, so o never
                        // keeps a callback for a cancelled caller.
                        cont.invokeOnCancellation {
                            synchronized(state.m) {
                                state.o.remove(callback)
                            }
                        }
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        cont.invokeOnCancellation {
                            (source as Choreographer).removeFrameCallback(callback)
                        }
                    }
                }
            }
            else -> {
                val latch = gate as cl
                // j is read under k. If the gate is closed, the caller parks its continuation in l
                // until something resumes it, then falls through to the wrapped clock.
                val isOpen = synchronized(latch.k) { latch.j }
                if (!isOpen) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        synchronized(latch.k) {
                            (latch.l as ArrayList<Any?>).add(cont)
                        }
                        // A cancelled waiter takes itself out of l so it is not resumed later.
                        cont.invokeOnCancellation {
                            synchronized(latch.k) {
                                (latch.l as ArrayList<Any?>).remove(cont)
                            }
                        }
                    }
                }
                (source as ci2).withFrameNanos(onFrame)
            }
        }
    }
}
