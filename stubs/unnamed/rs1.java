// Stand-in for Compose's LayoutIdModifier node: x its layout id.
package unnamed;

public final class rs1 extends uh2 {
    public Object x;
}
