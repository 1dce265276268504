/*
 * Runs one of several steps chosen by the integer token fixed at construction. The two secondary
 * constructors fix the token at 1 and 3, while tokens 0 and 2 come only from the primary
 * constructor. Each branch casts the untyped fields to the types it expects, so the token must
 * match what was passed in or a ClassCastException is thrown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class LyricsSyncJob(
    private val pageNavigationAction: Any?,
    private val scaleFactor: Float,
    private val navigationEventListener: Any?,
    private val commandToken: Int
) {
    constructor(scaleFactor: Float, pageNavigationAction: ko3, navigationEventListener: om2) :
        this(pageNavigationAction, scaleFactor, navigationEventListener, 1)

    constructor(navigationEventListener: ye4) : this(null, 0f, navigationEventListener, 3)

    /** Runs the step selected by [commandToken]. */
    suspend fun run(coordinator: CoroutineScope) {
        // The token is compared once per call, and only the matching branch's casts are performed.
        when (commandToken) {
            0 -> {
                // Moves to the entry just below the top of the stack, if there is one.
                val stack = navigationEventListener as ll2
                // Needs at least two entries; with three entries, index 1 is the target.
                if ((stack.value as List<*>).size > 1) {
                    val target = (stack.value as List<*>)[(stack.value as List<*>).size - 2] as om2
                    (pageNavigationAction as ko3).z(scaleFactor, target)
                }
            }
            1 -> {
                val state = pageNavigationAction as ko3
                // A positive factor passes it to z with the current b value, then returns at the
                // next check.
                if (scaleFactor > 0f) {
                    state.z(scaleFactor, state.b.value)
                }
                // Only a factor of exactly zero goes on to the listener path; any other value,
                // negative included, returns here.
                if (scaleFactor != 0f) return
                val target = navigationEventListener as om2
                val listener = state.e
                // Nothing is launched when there is no listener, or when both c and b already
                // equal the target.
                if (listener == null || state.c.value == target && state.b.value == target) return
                yl2.a(state.l, eo3(state, target, listener, null, 1))
            }
            2 -> {
                val animatable = (pageNavigationAction as k10).c as he
                he.a(animatable, scaleFactor, navigationEventListener as qf, null, 12)
            }
            else -> {
                // Hands every frame to the listener while the scope stays active.
                val durationScale = lu2.k(coordinator.coroutineContext)
                // Token 3 and any unlisted token land here; each pass suspends until the next
                // frame, and the loop ends only when the scope is no longer active.
                while (coordinator.isActive) {
                    val listener = navigationEventListener as ye4
                    dy2.B(coroutineContext).withFrameNanos(wr0(listener, durationScale))
                }
            }
        }
    }
}
