// Stand-in for a shrunk class of kotlinx.coroutines functions: d is MutableStateFlow(value).
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class zh0 {
    public static MutableStateFlow<Object> d(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
