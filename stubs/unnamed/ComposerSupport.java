// Stand-in for Compose's ComposeUiNode (its Companion holds the node factory and setters: NodeFactories, UiNodeSetters).
package unnamed;

public final class ComposerSupport {
    public static final ComposerSupport Companion = new ComposerSupport();
}
