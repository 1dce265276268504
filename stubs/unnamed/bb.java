// Stand-in for a shrunk flow collector (kind 0) that hands each value to its rm1.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class bb implements FlowCollector<Object> {
    private final rm1 target;

    public bb(rm1 target, int kind) {
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        target.a(value);
        return Unit.INSTANCE;
    }
}
