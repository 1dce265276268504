// Stand-in for a shrunk class of Compose helpers: m has a node carry out a request.
package unnamed;

import kotlin.coroutines.Continuation;

public final class zh0 {
    public static Object m(nv node, fi request, Continuation<Object> continuation) {
        return node.m(request, continuation);
    }
}
