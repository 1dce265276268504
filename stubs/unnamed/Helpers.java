// Stand-in for shrunk Kotlin helpers: string templates (message: prefix then value; concat) and
// a data-class hashCode step; updateCompositeKey is t83.l.
package unnamed;

public final class Helpers {
    public static String message(long value, String prefix) {
        return prefix + value;
    }

    public static String concat(String a, String b, String c, String d, String e) { return a + b + c + d + e; }

    public static void updateCompositeKey(int hash, ComposerRuntime composer, int value, LayoutBlock setter) {
        t83.l(hash, composer, value, setter);
    }

    public static int mixHash(float value, int hash, int factor) { return hash + Float.hashCode(value) * factor; }
}
