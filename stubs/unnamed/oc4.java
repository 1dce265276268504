// Stand-in for a shrunk Compose mutator: c waits for it at a priority, b() whether it is held, a() lets it go.
package unnamed;

import kotlin.coroutines.Continuation;

public interface oc4 {
    Object c(rl2 priority, Continuation<Object> continuation);

    boolean b();

    void a();
}
