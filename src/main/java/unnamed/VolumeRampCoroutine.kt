package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

// Applies the remaining difference at once when it is small (or the state asks for it),
// otherwise animates one bounded step; repeats while the wait reports a pending change.
suspend fun rampVolume(
    initial: Ref.FloatRef,
    target: Ref.ObjectRef<rf>,
    state: Ref.ObjectRef<VolumeState>,
    steps: Float,
    player: VolumeRamp,
    windowMs: Float,
    finishers: RampCollector,
    scope: RampScope
) {
    var loop = true
    while (loop) {
        loop = false
        var delta = initial.element - (target.element.k.value as Number).toFloat()
        // When enabled, or when the gap is already under one step, the whole remaining difference
        // is applied at once with no animation.
        if (state.element.enabled || abs(delta) < steps) {
            player.applyStep(scope, delta)
            loop = player.waitFrame(state, initial, finishers, target, 50L)
        } else {
            // Clamps the jump to one step with the gap's sign, e.g. delta -7 with steps 2 becomes
            // -2.
            delta = delta.sign * steps
            player.applyStep(scope, delta)
            val previous = target.element
            target.element = dy2.w(previous, (previous.k.value as Number).toFloat() + delta, 0f, 30)
            // The remaining gap divided by windowMs gives the animation length, capped at 100 ms.
            var durationMs = (abs(initial.element - (target.element.k.value as Number).toFloat()) / windowMs).roundToInt()
            if (durationMs > 100) {
                durationMs = 100
            }
            val start = target.element
            val end = initial.element
            val onFrame = {
                if (player.hasPendingTarget(state, initial, finishers)) {
                    loop = true
                }
            }
            // Last value already applied, so each frame only applies the difference
            var lastValue = (start.k.value as Number).toFloat()
            lu2.f(start, end, vs2.T(durationMs, 2, nu0.c), true) {
                val frameValue = value
                player.applyStep(scope, frameValue - lastValue)
                lastValue = frameValue
                onFrame()
            }
            // If a frame already saw a pending target, loop again at once; otherwise wait out the
            // rest of the 50 ms budget.
            if (!loop) {
                loop = player.waitFrame(state, initial, finishers, target, 50L - durationMs)
            }
        }
    }
}
