// Stand-in for a shrunk Compose node that carries out a request in a suspend call (zh0.m asks it).
package unnamed;

import kotlin.coroutines.Continuation;

public interface nv {
    Object m(fi request, Continuation<Object> continuation);
}
