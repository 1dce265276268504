// Stand-in for a shrunk DataStore suspend lambda: the store transforms its data and writes it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ph0 implements Function2 {
    private final sh0 store;
    private final CoroutineContext callerContext;
    private final Function2 transform;

    public ph0(sh0 store, CoroutineContext callerContext, Function2 transform, Continuation<Object> completion) {
        this.store = store;
        this.callerContext = callerContext;
        this.transform = transform;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return store.h(transform, callerContext, (Continuation) continuation);
    }
}
