// Stand-in for a shrunk Compose target that handles pointer events in a suspend call (a).
package unnamed;

import kotlin.coroutines.Continuation;

public interface vk0 {
    Object a(Object eventScope, Continuation<Object> continuation);
}
