// Stand-in for Compose's BringIntoViewRequester (a brings a rectangle into view).
package unnamed;

import kotlin.coroutines.Continuation;

public interface jv {
    Object a(Object bounds, Continuation<Object> continuation);
}
