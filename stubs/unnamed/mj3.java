// Stand-in for Compose's RowMeasurePolicy.
package unnamed;

public final class mj3 extends y40 {
    public mj3(Object arrangement, os alignment) {
        super("Row", arrangement, alignment);
    }
}
