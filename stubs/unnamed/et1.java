// Stand-in for Compose's LayoutNode: N its node chain (g the head, f the tail, inner the innermost coordinator), w() its
// parent; as the composer records it (a Node of kind Layout), the measure policy, locals and compound key hash the node
// setters gave it. Y is the factory the composer makes them with.
package unnamed;

import kotlin.jvm.functions.Function0;

public class et1 extends Node {
    public static final Function0 Y = et1::new;
    public final Chain N = new Chain(this);
    private et1 parent;
    public Object policy, locals;
    public int hash;

    public et1() {
        super("Layout");
    }

    public static final class Chain {
        public final uh2 f = new j54();
        public uh2 g = f;
        public final rp2 inner;

        Chain(et1 layoutNode) {
            inner = new rp2(layoutNode);
            f.q = inner;
        }
    }

    public final et1 w() {
        return parent;
    }

    public final void addChild(et1 child) {
        child.parent = this;
    }

    /** Chains the nodes head first before the tail; a layout node gets its own coordinator wrapping the one inside it. */
    public final void setNodes(uh2... nodes) {
        uh2 child = N.f;
        rp2 coordinator = N.inner;
        for (int i = nodes.length - 1; i >= 0; i--) {
            uh2 node = nodes[i];
            node.o = child;
            child.n = node;
            node.m = node.l | child.m;
            if ((node.l & 2) != 0) {
                rp2 outer = new rp2(this);
                outer.E = coordinator;
                coordinator = outer;
            }
            node.q = coordinator;
            child = node;
        }
        child.n = null;
        N.g = child;
    }

    public final void attach() {
        for (uh2 node = N.g; node != null; node = node.o) node.attach();
    }

    public final void detach() {
        for (uh2 node = N.g; node != null; node = node.o) node.detach();
    }
}
