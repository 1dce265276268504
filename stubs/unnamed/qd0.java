// Stand-in for a shrunk tap callback (kind 1) over a text field state.
package unnamed;

import kotlin.Unit;

public final class qd0 implements b91 {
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
