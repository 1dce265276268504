/*
 * Builds an rt node around an onPlaced callback; on update it stores the new callback in x and,
 * when node.j.w is true, passes it with true to z1 on the coordinator from uo1.S(node, 2).
 * Callbacks are compared by reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class OnPlacedElement extends ai2 {
    public final Function1 onPlaced;

    public OnPlacedElement(Function1 onPlaced) {
        this.onPlaced = onPlaced;
    }

    @Override
    public final uh2 b() {
        return new rt(this.onPlaced);
    }

    @Override
    public final void e(uh2 modifierNode) {
        rt node = (rt) modifierNode;
        Function1 callback = this.onPlaced;
        node.x = callback;
        if (node.j.w) {
            rp2 coordinator = uo1.S(node, 2).E;
            // With no coordinator the z1 call is skipped, but x already holds the new callback.
            if (coordinator != null) {
                coordinator.z1(callback, true);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnPlacedElement)) {
            return false;
        }
        Function1 callback = this.onPlaced;
        Object other = ((OnPlacedElement) obj).onPlaced;
        return callback == other;
    }

    @Override
    public final int hashCode() {
        return this.onPlaced.hashCode();
    }
}
