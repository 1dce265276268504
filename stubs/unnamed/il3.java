// Stand-in for a shrunk lambda class; variant 11 (the one here): the tab row's semantics block (selectableGroup), which
// marks the semantics configuration it is given.
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class il3 implements Function1 {
    public final int variant;

    public il3(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object semantics) {
        ((Map<String, Object>) semantics).put("selectableGroup", true);
        return Unit.INSTANCE;
    }
}
