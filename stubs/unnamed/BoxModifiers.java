// Stand-in for Modifier.semantics as PlayerOverlayContent names it: zp3.a.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BoxModifiers {
    public static Modifier boxWithModifier(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return zp3.a((vh2) modifier, mergeDescendants, properties);
    }
}
