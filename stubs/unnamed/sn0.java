// Stand-in for Compose's DerivedState: each read computes its value again from what it derives from.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class sn0 implements iy2 {
    private final Function0 calculation;

    public sn0(Function0 calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
