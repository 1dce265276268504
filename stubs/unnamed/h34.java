// Stand-in for the Kotlin compiler's SuspendLambda base as the shrunk build named it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h34 extends SuspendLambda {
    public h34(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
