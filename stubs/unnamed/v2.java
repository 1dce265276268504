// Stand-in for a shrunk frame callback (kinds 10 and 12) that only waits for the frame.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class v2 implements Function1 {
    public v2(int kind) {
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
