// Stand-in for a shrunk suspend lambda (kind 1): the target handles the pointer events.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class yr implements Function2 {
    private final vk0 target;

    public yr(vk0 target, Continuation<Object> completion, int kind) {
        this.target = target;
    }

    @Override
    public Object invoke(Object eventScope, Object continuation) {
        return target.a(eventScope, (Continuation) continuation);
    }
}
