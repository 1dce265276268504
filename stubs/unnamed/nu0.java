// Stand-in for Compose's easings: c is LinearEasing.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class nu0 {
    public static final Function1 c = fraction -> fraction;
}
