// Stand-in for Compose's animation helpers: f is AnimationState.animateTo, k the duration scale of a context; both run on its frame clock.
// i is DataStore's edit, for callers that hand in their continuation.
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object lu2 {
    /** AnimationScope: the value of the current frame. */
    class Frame(@JvmField val value: Float)

    /** MotionDurationScale: animations last scaleFactor times their length (0 jumps to the end). */
    class DurationScale(@JvmField val scaleFactor: Float) : AbstractCoroutineContextElement(DurationScale) {
        companion object Key : CoroutineContext.Key<DurationScale>
    }

    @JvmStatic
    fun k(context: CoroutineContext): Float = context[DurationScale]?.scaleFactor ?: 1f

    /** Animates the state's value to targetValue, one frame at a time, running block after each. */
    @JvmStatic
    suspend fun f(state: rf, targetValue: Float, spec: qf, sequential: Boolean, block: Frame.() -> Unit) {
        animate((state.k.value as Number).toFloat(), targetValue, spec) {
            state.k.value = it
            Frame(it).block()
        }
    }

    /** Hands onValue the spec's value on each frame of the context's clock until the spec ends. */
    suspend fun animate(from: Float, to: Float, spec: qf, onValue: (Float) -> Unit) {
        val scale = k(coroutineContext)
        val clock = dy2.B(coroutineContext)
        var start = Long.MIN_VALUE
        do {
            val done = clock.withFrameNanos { now ->
                if (start == Long.MIN_VALUE) start = now
                val playTime = if (scale == 0f) spec.durationNanos() else ((now - start) / scale).toLong()
                onValue(spec.valueAt(playTime, from, to))
                playTime >= spec.durationNanos()
            }
        } while (!done)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(store: DataStore<Preferences>, transform: Any, continuation: Continuation<Any?>): Any? =
        (suspend { store.edit(transform as suspend (MutablePreferences) -> Unit) }).startCoroutineUninterceptedOrReturn(continuation)
}
