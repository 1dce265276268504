// Stand-in for shrunk Kotlin helpers: a string template; a data-class hashCode step.
package unnamed;

public final class Helpers {
    public static String concat(String a, String b, String c, String d, String e) { return a + b + c + d + e; }

    public static int mixHash(float value, int hash, int factor) { return hash + Float.hashCode(value) * factor; }
}
