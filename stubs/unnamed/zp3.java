// Stand-in for Compose's Modifier.semantics (a): nothing reads semantics here, so the modifier stays as it is.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class zp3 {
    public static vh2 a(vh2 modifier, boolean mergeDescendants, Function1 properties) {
        return modifier;
    }
}
