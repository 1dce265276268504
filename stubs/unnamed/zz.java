// Stand-in for a shrunk suspend handler of a d41 receiver (h).
package unnamed;

import kotlin.coroutines.Continuation;

public interface zz {
    Object h(d41 receiver, Continuation<Object> continuation);
}
