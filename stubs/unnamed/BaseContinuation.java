// Stand-in for Kotlin's BaseContinuationImpl under a shrunk name: the real class, reached by subclassing.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class BaseContinuation extends BaseContinuationImpl {
    @SuppressWarnings("unchecked")
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
