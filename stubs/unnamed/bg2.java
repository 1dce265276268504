// Stand-in for DataStore's Message.Update: a the transform, c the state it was sent in, d the caller's context.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class bg2 {
    public final Function2 a;
    public final Object c;
    public final CoroutineContext d;

    public bg2(Function2 transform, Object lastState, CoroutineContext callerContext) {
        this.a = transform;
        this.c = lastState;
        this.d = callerContext;
    }
}
