// Stand-in for Compose's DerivedState: each read computes its value again from what it derives from.
package unnamed;

public final class sn0 implements iy2 {
    private final z81 calculation;

    public sn0(z81 calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
