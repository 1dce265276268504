// Stand-in for a shrunk lambda class: case 2 is a placement block placing its placeable at the origin.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class yw0 implements Function1 {
    private final int which;
    private final Object first;

    public yw0(int which, Object first, Object second) {
        this.which = which;
        this.first = first;
    }

    @Override
    public Object invoke(Object placementScope) {
        if (which != 2) throw new IllegalStateException("yw0 case " + which);
        ((y03) first).place(0, 0);
        return Unit.INSTANCE;
    }
}
