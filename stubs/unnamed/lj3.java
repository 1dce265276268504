// Stand-in for Compose's rowMeasurePolicy (a).
package unnamed;

public final class lj3 {
    public static mj3 a(Object arrangement, os alignment, ka1 composer, int changed) {
        return new mj3(arrangement, alignment);
    }
}
