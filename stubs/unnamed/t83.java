// Stand-in for Compose's inlined compound-key update (shrunk): l remembers the hash and sets it on the node; m does so
// only while inserting or when the remembered hash differs.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class t83 {
    public static void l(int hash, ComposerRuntime composer, int value, LayoutBlock setter) {
        composer.updateValue(hash);
        tw2.q(composer, setter, value);
    }

    public static void m(int hash, ComposerRuntime composer, LayoutBlock setter, ComposerRuntime same) {
        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), hash)) l(hash, composer, hash, setter);
    }
}
