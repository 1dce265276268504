// Stand-in for Compose's traverseAncestors: v hands block each ancestor of node's class and key, nearest first, until block answers false.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class rs2 {
    public static void v(uh2 node, Function1 block) {
        Object key = ((hf4) node).n();
        uh2 current = node.j.n;
        for (et1 layout = uo1.U(node); layout != null; layout = layout.w(), current = layout == null ? null : layout.N.f) {
            for (; current != null; current = current.n) {
                if (!visit(node, key, current, block)) return;
            }
        }
    }

    private static boolean visit(uh2 node, Object key, uh2 current, Function1 block) {
        if (current instanceof hf4 && key.equals(((hf4) current).n()) && current.getClass() == node.getClass()
                && !(Boolean) block.invoke(current)) return false;
        if (current instanceof um0) {
            for (uh2 d = ((um0) current).y; d != null; d = d.o) {
                if (!visit(node, key, d, block)) return false;
            }
        }
        return true;
    }
}
