// Stand-in for Compose's PointerInputScope: d reports each tap to onTap, e runs a block over its pointer events.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface x63 {
    Object d(b91 onTap, Continuation<Object> continuation);

    Object e(Function2 block, Continuation<Object> continuation);
}
