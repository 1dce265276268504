// Stand-in for kotlinx's CancellableContinuationImpl as the shrunk build named it: t initCancellability, v invokeOnCancellation, r getResult.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ty extends CancellableContinuationImpl<Object> {
    public ty(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    public void t() {
        initCancellability();
    }

    public void v(Function1 handler) {
        invokeOnCancellation((Function1) handler);
    }

    public Object r() {
        return getResult();
    }
}
