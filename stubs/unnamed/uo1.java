// Stand-in for Compose's node helpers: S requireCoordinator, U requireLayoutNode, Q pop of a node stack; and its padding
// modifiers (K by padding values, N and M by sizes), which change nothing here, as nothing is laid out.
package unnamed;

public final class uo1 {
    public static vh2 K(vh2 modifier, ew2 padding) {
        return modifier;
    }

    public static vh2 N(vh2 modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }

    public static vh2 M(vh2 modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static rp2 S(uh2 node, int kind) {
        rp2 coordinator = node.j.q;
        if (coordinator == null) throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return coordinator;
    }

    public static et1 U(uh2 node) {
        return S(node, 1).layoutNode;
    }

    public static uh2 Q(ol2 stack) {
        if (stack == null || stack.size == 0) return null;
        uh2 last = (uh2) stack.content[--stack.size];
        stack.content[stack.size] = null;
        return last;
    }
}
