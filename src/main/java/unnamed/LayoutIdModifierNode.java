/*
 * Calls onPlaced with the offset wrapped in an ao1 only when ao1.a returns false for the stored
 * and new offsets.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutIdModifierNode extends uh2 implements a72 {
    public Function1 onPlaced;
    public long placementOffset;

    @Override
    public final boolean F0() {
        return true;
    }

    @Override
    public final void b(long j) {
        if (ao1.a(this.placementOffset, j)) {
            return;
        }
        this.onPlaced.invoke(new ao1(j));
        // The offset is stored after the callback, so a throwing callback leaves the old value and
        // the next call tries again.
        this.placementOffset = j;
    }
}
