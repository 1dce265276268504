// Stand-in for shrunk helpers: a data-class hashCode step; updateCompositeKey is t83.l.
package unnamed;

public final class Helpers {
    public static void updateCompositeKey(int hash, ComposerRuntime composer, int value, LayoutBlock setter) {
        t83.l(hash, composer, value, setter);
    }

    public static int mixHash(float value, int hash, int factor) { return hash + Float.hashCode(value) * factor; }
}
