// Stand-in for Compose's Updater as the shrunk build named it: q sets a value on the node being set up (every time:
// nothing is diffed); p, the node's init step, has nothing to do for these nodes.
package unnamed;

public final class tw2 {
    public static void q(ComposerRuntime composer, LayoutBlock setter, Object value) {
        setter.invoke(composer.node(), value);
    }

    public static void p(ComposerRuntime composer) {
    }
}
