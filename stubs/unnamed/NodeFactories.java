// Stand-in for ComposeUiNode.Constructor as PlayerOverlayContent names it: et1.Y, the layout node factory.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeFactories {
    public static final Function0 Constructor = et1.Y;
}
