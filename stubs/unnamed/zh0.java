// Stand-in for a shrunk class of kotlinx.coroutines functions: d is MutableStateFlow(value), A intercepted
// (the continuation its dispatcher resumes), m has a node carry out a request.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class zh0 {
    public static MutableStateFlow<Object> d(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static Continuation<Object> A(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Object m(nv node, fi request, Continuation<Object> continuation) {
        return node.m(request, continuation);
    }
}
