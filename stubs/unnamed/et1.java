// Stand-in for Compose's LayoutNode: N its node chain (g the head, f the tail, inner the innermost coordinator), w() its
// parent; Y the factory the composer makes them with. As the composer records them: their children, what the material
// stand-ins show (kind, text, value), their callbacks and what the node setters gave them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class et1 {
    public static final yk1 Y = et1::new;
    public final Chain N = new Chain(this);
    private et1 parent;
    public final List<et1> children = new ArrayList<>();
    public String kind, text;
    public Object value, policy, locals;
    public int hash;
    public Modifier modifier;
    /** A slider's onValueChange and onValueChangeFinished. */
    public b91 onChange;
    public z81 onDone;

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
        children.add(child);
    }

    /** The first node, depth first, showing text. */
    public final et1 find(String text) {
        if (text.equals(this.text)) return this;
        for (et1 child : children) {
            et1 found = child.find(text);
            if (found != null) return found;
        }
        return null;
    }

    /** A tap: the click of the innermost clickable node holding this one. */
    public final void click() {
        for (et1 node = this; node != null; node = node.parent) {
            z81 onClick = node.modifier == null ? null : node.modifier.onClick();
            if (onClick != null) {
                onClick.invoke();
                return;
            }
        }
        throw new IllegalStateException(text + " is not clickable");
    }

    /** The tree, a line a node that shows something. */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        print(out, "");
        return out.toString();
    }

    private void print(StringBuilder out, String indent) {
        if (kind != null) {
            out.append(indent).append(kind);
            if (text != null) out.append(" \"").append(text).append('"');
            if (value != null) out.append(" = ").append(value);
            if (modifier != null && modifier.selected() != null) out.append(modifier.selected() ? " (x)" : " ( )");
            if (modifier != null && modifier.onClick() != null) out.append(" [click]");
            out.append('\n');
            indent += "  ";
        }
        for (et1 child : children) child.print(out, indent);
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
