// Stand-in for kotlinx's SharedFlowImpl as the shrunk build named it: l collects a flow.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class dt3 implements Flow<Object> {
    public static Object l(Flow<?> flow, FlowCollector collector, Continuation<?> continuation) {
        return flow.collect(collector, (Continuation) continuation);
    }
}
