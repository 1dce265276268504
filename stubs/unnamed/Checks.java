// Stand-in for Media3's Assertions and Kotlin's error(message), shrunk names.
package unnamed;

public final class Checks {
    public static void checkState(boolean ok) { checkWithMessage(null, ok); }

    public static void checkArgument(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkWithMessage(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
