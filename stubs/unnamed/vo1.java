// Stand-in for Kotlin's Intrinsics.areEqual (l).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class vo1 {
    public static boolean l(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
