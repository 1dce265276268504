// Stand-in for Compose's composer (ComposerImpl; ka1 is the same composer under its shrunk names, and setContent makes
// ka1s): it runs composable bodies (from the root again at each recomposition), keeps their remembered slots in keyed
// groups, records the nodes they emit under it as a tree, holds the composition locals they read, and taps nodes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComposerRuntime extends Node implements z80 {
    /** The composer running now, on this (the main) thread. */
    public static ComposerRuntime current;
    public final d03 locals = new d03();
    /** Inserting: composing a group for the first time (S under the shrunk name). */
    public boolean inserting, S;
    /** The compound key hash of the groups now open. */
    public long T;
    private final ArrayList<Node> open = new ArrayList<>();
    private final Group rootGroup = new Group(0);
    private Frame top;
    private Function2 content;
    private boolean composed;

    private static final class Group {
        final int key;
        final List<Object> slots = new ArrayList<>();
        List<Group> children = new ArrayList<>();
        Node node;

        Group(int key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Frame parent;
        final Group group;
        final List<Group> old;
        final boolean inserting;
        final long hash;
        boolean hasNode;
        int next, slot;

        Frame(Frame parent, Group group, boolean inserting, long hash) {
            this.parent = parent;
            this.group = group;
            this.old = group.children;
            group.children = new ArrayList<>();
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    public ComposerRuntime(String kind) {
        super(kind);
    }

    /** Runs body with this composer current; what it emits goes under this node. */
    public final <T> T compose(Function0<? extends T> body) {
        ComposerRuntime outer = current;
        current = this;
        open.add(this);
        boolean root = top == null;
        if (root) top = new Frame(null, rootGroup, !composed, 0);
        setInserting(top.inserting);
        try {
            return body.invoke();
        } finally {
            if (root) {
                top = null;
                composed = true;
            }
            open.remove(open.size() - 1);
            current = outer;
        }
    }

    /** Adds node under the node open now and runs content with node open. */
    public final Node emit(Node node, Function0<Unit> content) {
        open.get(open.size() - 1).children.add(node);
        open.add(node);
        try {
            content.invoke();
        } finally {
            open.remove(open.size() - 1);
        }
        return node;
    }

    public final Node emit(Node node) {
        return emit(node, () -> Unit.INSTANCE);
    }

    /** setContent's part: composes content (a composable lambda) now, and again at each recompose. */
    public final void setContent(Function2 content) {
        this.content = content;
        recompose();
    }

    /** Runs the content again from the root, reusing the remembered slots and nodes of its groups. */
    public final void recompose() {
        children.clear();
        compose(() -> content.invoke(this, 0));
    }

    /** A tap on node: runs its onClick, then the next frame recomposes. */
    public final void click(Node node) {
        ((Function0<?>) node.settings.get("onClick")).invoke();
        recompose();
    }

    /** A tap on a node showing text: the innermost clickable node holding it is clicked. */
    public final void tap(String text) {
        Node target = null;
        for (Node node : all()) {
            if (node.settings.containsKey("onClick") && node.all().stream().anyMatch(n -> text.equals(n.settings.get("text")))) target = node;
        }
        if (target == null) throw new IllegalStateException("nothing clickable shows " + text);
        click(target);
    }

    private void setInserting(boolean value) {
        inserting = value;
        S = value;
    }

    /** Opens a group: the first old one with this key further on is reused, else a new one is inserted. */
    public final void startGroup(int key) {
        Group group = null;
        if (!top.inserting) {
            for (int i = top.next; i < top.old.size(); i++) {
                if (top.old.get(i).key == key) {
                    group = top.old.get(i);
                    top.next = i + 1;
                    break;
                }
            }
        }
        boolean insert = group == null;
        if (insert) group = new Group(key);
        top.group.children.add(group);
        long hash = T;
        T = Long.rotateLeft(T, 3) ^ key;
        top = new Frame(top, group, insert, hash);
        setInserting(insert);
    }

    public final void endGroup() {
        if (top.hasNode) open.remove(open.size() - 1);
        T = top.hash;
        top = top.parent;
        setInserting(top.inserting);
    }

    /** shouldExecute: this composer never skips a body, since it recomposes from the root. */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    /** skipToGroupEnd: not reached, as shouldExecute never skips. */
    public final void skipToGroupEnd() {
    }

    /** rememberedValue: the slot's value, or SlotMarkers.Empty while inserting. */
    public final Object nextSlot() {
        if (top.inserting) return y80.a;
        List<Object> slots = top.group.slots;
        return top.slot < slots.size() ? slots.get(top.slot++) : pastEnd();
    }

    private Object pastEnd() {
        top.slot++;
        return y80.a;
    }

    /** updateRememberedValue: appends while inserting, else replaces the slot just read. */
    public final void updateValue(Object value) {
        List<Object> slots = top.group.slots;
        if (top.inserting || top.slot == 0 || top.slot > slots.size()) slots.add(value);
        else slots.set(top.slot - 1, value);
    }

    public final d03 getDensity() {
        return locals;
    }

    /** startNode: opens the group of a node. */
    public final void startReplaceableGroup() {
        startGroup(125);
    }

    public final void createNode(Function0 factory) {
        top.group.node = (Node) factory.invoke();
        useNode();
    }

    /** Adds the group's node under the node open now; the children composed next go into it, until its group ends. */
    public final void useNode() {
        Node node = top.group.node;
        node.children.clear();
        open.get(open.size() - 1).children.add(node);
        open.add(node);
        top.hasNode = true;
    }

    /** end(isNode): closes a node's group or a replaceable group alike. */
    public final void endNode(boolean isNode) {
        endGroup();
    }

    /** The node being set up: the last one created or reused. */
    public final Node node() {
        return open.get(open.size() - 1);
    }

    /**
     * For the material stand-ins: emits a node of this kind showing text, left open for its children (close with
     * endNode(true)). Its group is keyed by the kind, so a node is only ever reused for one of its kind.
     */
    public final Node open(String kind, String text, Modifier modifier) {
        startGroup(kind.hashCode());
        if (inserting) createNode(() -> new Node(kind));
        else useNode();
        return modify(node().set("text", text), modifier);
    }

    public final Node leaf(String kind, String text, Modifier modifier) {
        Node node = open(kind, text, modifier);
        endNode(true);
        return node;
    }

    /** Records a node's modifier, with the click (and the selection) of its clickable element. */
    public static Node modify(Node node, Modifier modifier) {
        return node.set("modifier", modifier).set("onClick", modifier == null ? null : modifier.onClick())
                .set("on", modifier == null ? null : modifier.selected());
    }
}
