/*
 * Base for continuations that may run only without a coroutine context: the constructor rejects a
 * completion whose context is not EmptyCoroutineContext, accepts a null completion, and getContext
 * always reports the empty context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedSuspendContinuation extends BaseContinuationImpl {
    public RestrictedSuspendContinuation(Continuation continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            Assertions.failRestricted("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
