// Stand-in for ComposeUiNode.Constructor as PlayerOverlayContent names it: et1.Y, the layout node factory.
package unnamed;

public final class NodeFactories {
    public static final yk1 Constructor = et1.Y;
}
