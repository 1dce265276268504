// Stand-in for a shrunk lambda class; variant 10 (the one here): the overlay's semantics block (isTraversalGroup),
// which marks the semantics configuration it is given.
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObjectHolder implements Function1 {
    public final int variant;

    public ObjectHolder(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object semantics) {
        ((Map<String, Object>) semantics).put("isTraversalGroup", true);
        return Unit.INSTANCE;
    }
}
