// Stand-in for Compose's columnMeasurePolicy (a).
package unnamed;

public final class w40 {
    public static y40 a(Object arrangement, os alignment, ka1 composer, int changed) {
        return new y40("Column", arrangement, alignment);
    }
}
