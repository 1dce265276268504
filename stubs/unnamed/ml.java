// Stand-in for Compose's awaitPointerEventScope (e).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ml {
    public static Object e(x63 scope, Function2 block, Continuation<Object> continuation) {
        return scope.e(block, continuation);
    }
}
