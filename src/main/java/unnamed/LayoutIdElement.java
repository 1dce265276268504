/*
 * Carries a layout id into an rs1 node: b builds a fresh node holding it, and e rewrites the id on
 * an existing node; equality and hash follow the id's own equals and hashCode.
 */
package unnamed;

final class LayoutIdElement extends ai2 {
    public final Object layoutId;

    public LayoutIdElement(Object obj) {
        this.layoutId = obj;
    }

    @Override
    public final uh2 b() {
        rs1 node = new rs1();
        node.x = this.layoutId;
        return node;
    }

    @Override
    public final void e(uh2 modifierNode) {
        ((rs1) modifierNode).x = this.layoutId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // layoutId must be non-null, since both equals and hashCode call methods on it.
            return (obj instanceof LayoutIdElement) && this.layoutId.equals(((LayoutIdElement) obj).layoutId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.layoutId.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ')';
    }
}
