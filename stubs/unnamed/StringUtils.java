// Stand-in for Kotlin's string concatenation helper as the shrunk build named it.
package unnamed;

public final class StringUtils {
    public static String concat(String a, String b) {
        return a + b;
    }
}
