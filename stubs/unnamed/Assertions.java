// Stand-in for Kotlin's require failures as the shrunk build calls them: each throws IllegalArgumentException.
package unnamed;

public final class Assertions {
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRestricted(String message) {
        throw new IllegalArgumentException(message);
    }
}
