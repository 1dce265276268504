// Stand-in for a shrunk class of Compose helpers: u is currentCompositeKeyHash.
package unnamed;

public final class ti3 {
    public static int u(ComposerRuntime composer) {
        return Long.hashCode(composer.T);
    }
}
