// Stand-in for Compose's detectTapGestures (d, with its defaults mask).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class u54 {
    public static Object d(x63 scope, Function1 onDoubleTap, Function1 onTap, Continuation<Object> continuation, int defaults) {
        return scope.d(onTap, continuation);
    }
}
