// Stand-in for Kotlin's data-class float equality (Float.compare), shrunk name.
package unnamed;

public final class FloatEquality {
    public static boolean equal(float a, float b) { return Float.compare(a, b) == 0; }
}
