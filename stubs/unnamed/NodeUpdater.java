// Stand-in for Compose's Updater.set as PlayerOverlayContent names it: tw2.q.
package unnamed;

public final class NodeUpdater {
    public static void set(ComposerRuntime composer, LayoutBlock setter, Object value) {
        tw2.q(composer, setter, value);
    }
}
