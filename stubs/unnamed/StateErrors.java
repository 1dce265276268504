// Stand-in for AndroidX SavedState's error for a key whose value is missing or null.
package unnamed;

public final class StateErrors {
    public static void throwMissing(String key) {
        throw new IllegalArgumentException("No valid saved state for the key '" + key + "': missing, null or of another type.");
    }
}
