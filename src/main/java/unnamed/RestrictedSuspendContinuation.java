package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedSuspendContinuation extends BaseContinuation {
    public RestrictedSuspendContinuation(Continuation continuation) {
        super(continuation);
        // A non-null continuation must carry the empty context; any other context fails
        // construction.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            Assertions.failRestricted("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    /**
     * Always reports the empty context, matching the constructor's check.
     */
    @Override public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
