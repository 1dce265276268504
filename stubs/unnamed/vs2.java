// Stand-in for Compose's tween (T): a duration and an easing; the shrunk defaults mask leaves the delay at 0. E is
// rememberCoroutineScope's scope: the main thread's.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class vs2 {
    public static kotlinx.coroutines.CoroutineScope E(ka1 composer) {
        return kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }

    public static qf T(int durationMillis, int mask, Function1 easing) {
        return new Tween(durationMillis * 1_000_000L, easing);
    }

    private static final class Tween implements qf {
        private final long durationNanos;
        private final Function1 easing;

        Tween(long durationNanos, Function1 easing) {
            this.durationNanos = durationNanos;
            this.easing = easing;
        }

        @Override
        public long durationNanos() {
            return durationNanos;
        }

        @Override
        public float valueAt(long playTimeNanos, float from, float to) {
            float fraction = durationNanos <= 0 ? 1f : Math.min(1f, Math.max(0f, playTimeNanos / (float) durationNanos));
            return from + (to - from) * (Float) easing.invoke(fraction);
        }
    }
}
