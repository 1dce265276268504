// Stand-in for Kotlin's error(message) as the shrunk build named it.
package unnamed;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
