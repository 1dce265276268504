// Stand-in for Kotlin's coerceIn and until, shrunk names.
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    public static float clampFloat(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }

    public static int clampInt(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }

    public static Iterable<Integer> until(int from, int to) { return () -> new RangeIterator(from, to - 1); }
}
