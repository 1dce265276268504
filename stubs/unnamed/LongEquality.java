// Stand-in for Kotlin's data-class long equality, shrunk name.
package unnamed;

public final class LongEquality {
    public static boolean equal(long a, long b) { return a == b; }
}
