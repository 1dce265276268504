// Stand-in for Compose's detectTapGestures (d, with its defaults mask).
package unnamed;

import kotlin.coroutines.Continuation;

public final class u54 {
    public static Object d(x63 scope, b91 onDoubleTap, b91 onTap, Continuation<Object> continuation, int defaults) {
        return scope.d(onTap, continuation);
    }
}
