// Stand-in for Compose's ModifierNodeElement: b() makes the element's node, e(node) updates one in place.
package unnamed;

public abstract class ai2 {
    public abstract uh2 b();

    public abstract void e(uh2 node);
}
