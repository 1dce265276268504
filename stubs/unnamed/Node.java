// Stand-in for the composer a restart lambda hands on (ComposerRuntime extends it) and for the nodes it records: each keeps its kind, settings and the nodes emitted into it, in order.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Node {
    public final List<Node> children = new ArrayList<>();
    public final String kind;
    public final Map<String, Object> settings = new LinkedHashMap<>();

    public Node() {
        this(null);
    }

    public Node(String kind) {
        this.kind = kind;
    }

    /** Records a setting (text, image, description, onClick…); a null one is left out (removed from a reused node). */
    public Node set(String key, Object value) {
        if (value != null) settings.put(key, value);
        else settings.remove(key);
        return this;
    }

    /** This node and all under it, depth first. */
    public List<Node> all() {
        List<Node> out = new ArrayList<>();
        out.add(this);
        for (Node child : children) out.addAll(child.all());
        return out;
    }

    /** The tree, one node a line, indented by depth; modifiers and callbacks are left out. */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        print(out, "");
        return out.toString();
    }

    private void print(StringBuilder out, String indent) {
        out.append(indent).append(kind);
        settings.forEach((key, value) -> {
            if (!key.equals("modifier") && !key.equals("onClick") && !(value instanceof kotlin.Function)) out.append(' ').append(key).append('=').append(value);
        });
        out.append('\n');
        for (Node child : children) child.print(out, indent + "  ");
    }
}
