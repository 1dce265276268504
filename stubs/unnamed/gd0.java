// Stand-in for the Kotlin compiler's ContinuationImpl base as the shrunk build named it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class gd0 extends ContinuationImpl {
    public gd0(Continuation<Object> completion) {
        super(completion);
    }
}
