// Stand-in for a shrunk suspend handler of an x93 receiver (e).
package unnamed;

import kotlin.coroutines.Continuation;

public interface wz {
    Object e(x93 receiver, Continuation<Object> continuation);
}
