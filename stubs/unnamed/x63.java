// Stand-in for Compose's PointerInputScope: d reports each tap to onTap, e runs a block over its pointer events.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public interface x63 {
    Object d(Function1 onTap, Continuation<Object> continuation);

    Object e(Function2 block, Continuation<Object> continuation);
}
