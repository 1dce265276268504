// Stand-in for kotlinx's emitAll (a).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

public final class c23 {
    public static Object a(lx1 collector, eb flow, Continuation continuation) {
        return FlowKt.emitAll(collector, flow, continuation);
    }
}
