// Stand-in for Compose's node helpers: S requireCoordinator, U requireLayoutNode, Q pop of a node stack.
package unnamed;

public final class uo1 {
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
