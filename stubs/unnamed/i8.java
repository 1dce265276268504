// Stand-in for a shrunk lambda class: case 4 stores the node it is handed in its ObjectRef and stops the traversal.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class i8 implements Function1 {
    private final Object captured;
    private final int which;

    public i8(Object captured, int which) {
        this.captured = captured;
        this.which = which;
    }

    @Override
    public Object invoke(Object node) {
        if (which != 4) throw new IllegalStateException("i8 case " + which);
        ((Ref.ObjectRef) captured).element = node;
        return Boolean.FALSE;
    }
}
