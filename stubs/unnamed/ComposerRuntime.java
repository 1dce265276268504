// Stand-in for Compose's ComposerImpl (ka1 is this composer under its shrunk name, and every composer is a ka1): it runs
// composable bodies from the root each time, keeps remembered slots in keyed groups and records the emitted nodes as a tree.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class ComposerRuntime implements z80 {
    public final Context context;
    public final d03 locals = new d03();
    /** The root of the recorded tree: its children are the nodes the content emitted. */
    public final et1 root = new et1();
    /** Inserting: composing a group for the first time (S under the shrunk name). */
    public boolean inserting, S;
    /** The compound key hash of the groups now open. */
    public long T;
    private final Group rootGroup = new Group(0);
    private Frame top;
    private p91 content;
    private boolean composed;

    private static final class Group {
        final int key;
        final List<Object> slots = new ArrayList<>();
        List<Group> children = new ArrayList<>();
        et1 node;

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
        et1 node;
        int next, slot;

        Frame(Frame parent, Group group, boolean inserting, long hash, et1 node) {
            this.parent = parent;
            this.group = group;
            this.old = group.children;
            group.children = new ArrayList<>();
            this.inserting = inserting;
            this.hash = hash;
            this.node = node;
        }
    }

    protected ComposerRuntime(Context context) {
        this.context = context;
    }

    /** setContent: composes content into this composer's tree. */
    public final void compose(p91 content) {
        this.content = content;
        recompose();
    }

    /** Runs the content again from the root, reusing the remembered slots and nodes of its groups. */
    public final void recompose() {
        root.children.clear();
        top = new Frame(null, rootGroup, !composed, 0, root);
        setInserting(top.inserting);
        content.invoke(this, 0);
        composed = true;
    }

    private void setInserting(boolean value) {
        inserting = value;
        S = value;
    }

    /** Opens a group: the first old one with this key further on is reused, else a new one is inserted. */
    protected final void startGroup(int key) {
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
        top = new Frame(top, group, insert, hash, top.node);
        setInserting(insert);
    }

    public final void endGroup() {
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

    public final void createNode(z81 factory) {
        top.group.node = (et1) factory.invoke();
        useNode();
    }

    /** Attaches the group's node to the node around it; the children composed next go into it. */
    public final void useNode() {
        et1 node = top.group.node;
        node.children.clear();
        top.node.addChild(node);
        top.node = node;
    }

    /** end(isNode): closes a node's group or a replaceable group alike. */
    public final void endNode(boolean isNode) {
        endGroup();
    }

    /** The node being set up: the last one created or reused. */
    public final et1 node() {
        return top.node;
    }

    /** For the material stand-ins: emits a node showing text, left open for its children (close with endNode(true)). */
    public final et1 open(String kind, String text, Modifier modifier) {
        startReplaceableGroup();
        if (inserting) createNode(et1.Y);
        else useNode();
        et1 node = node();
        node.kind = kind;
        node.text = text;
        node.modifier = modifier;
        return node;
    }

    public final et1 leaf(String kind, String text, Modifier modifier) {
        et1 node = open(kind, text, modifier);
        endNode(true);
        return node;
    }
}
