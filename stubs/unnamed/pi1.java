// Stand-in for kotlinx's withContext (V) and launch (D; mask: its defaults) as the shrunk build named them.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class pi1 {
    public static Object V(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Job D(CoroutineScope scope, CoroutineContext context, p91 block, int mask) {
        return TaskLauncher.INSTANCE.launchIn(scope, context, block, mask);
    }
}
