// Stand-in for kotlinx's launch as the shrunk build named it (D; mask: its defaults).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class pi1 {
    public static Job D(CoroutineScope scope, CoroutineContext context, p91 block, int mask) {
        return TaskLauncher.INSTANCE.launchIn(scope, context, block, mask);
    }
}
