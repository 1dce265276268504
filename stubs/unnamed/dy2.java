// Stand-in for shrunk Kotlin and Compose helpers: R copies a list into an unmodifiable one, B the
// frame clock of a coroutine context, w AnimationState.copy with its defaults mask, O rememberComposableLambda.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

public final class dy2 {
    public static List R(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    public static i70 O(int key, Object block, ka1 composer) {
        Object lambda = composer.K();
        if (lambda == y80.a) composer.i0(lambda = new i70(block, true, key));
        else ((i70) lambda).block = block;
        return (i70) lambda;
    }

    public static ci2 B(CoroutineContext context) {
        ci2 clock = (ci2) context.get(ci2.Key);
        if (clock == null) throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return clock;
    }

    /** A copy of state with value and velocity; mask & 1 keeps the old value, mask & 2 the old velocity. */
    public static rf w(rf state, float value, float velocity, int mask) {
        float newValue = (mask & 1) != 0 ? ((Number) state.k.getValue()).floatValue() : value;
        return new rf(newValue, (mask & 2) != 0 ? state.velocity : velocity);
    }
}
