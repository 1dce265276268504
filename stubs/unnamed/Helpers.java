// Stand-in for Kotlin's string templates as the shrunk build outlined them: message is prefix then value.
package unnamed;

public final class Helpers {
    public static String message(long value, String prefix) {
        return prefix + value;
    }
}
