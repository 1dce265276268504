// Stand-in for a shrunk tap callback (kind 1) over a text field state.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class qd0 implements Function1 {
    private final q84 state;

    public qd0(q84 state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object offset) {
        state.a(offset);
        return Unit.INSTANCE;
    }
}
