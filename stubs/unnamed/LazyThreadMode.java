// Stand-in for Kotlin's LazyThreadSafetyMode constants, shrunk name.
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class LazyThreadMode {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
}
