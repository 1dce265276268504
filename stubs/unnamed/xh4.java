// Stand-in for Kotlin's Unit as the shrunk build named it: a holds the one Unit value.
package unnamed;

import kotlin.Unit;

public final class xh4 {
    public static final Unit a = Unit.INSTANCE;
}
