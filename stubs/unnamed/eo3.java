// Stand-in for a shrunk suspend-lambda class of SeekableTransitionState: case 1 is snapTo, making the target both current state and target at fraction 0.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class eo3 implements Function1 {
    private final Object state;
    private final Object target;
    private final int which;

    public eo3(Object state, Object target, Object transition, Continuation completion, int which) {
        this.state = state;
        this.target = target;
        this.which = which;
    }

    /** Runs with the caller's continuation and finishes without suspending. */
    @Override
    public Object invoke(Object continuation) {
        if (which != 1) throw new IllegalStateException("eo3 case " + which);
        ko3 seekable = (ko3) state;
        seekable.c.setValue(target);
        seekable.b.setValue(target);
        seekable.fraction = 0f;
        return Unit.INSTANCE;
    }
}
