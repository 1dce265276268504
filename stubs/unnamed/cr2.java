// Stand-in for Kotlin's coerceIn on ints (j).
package unnamed;

import kotlin.ranges.RangesKt;

public final class cr2 {
    public static int j(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
