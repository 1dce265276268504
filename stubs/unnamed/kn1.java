// Stand-in for kotlinx's delay functions as the shrunk build named them: q delay, g awaitCancellation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class kn1 {
    public static Object q(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    public static Object g(Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }
}
