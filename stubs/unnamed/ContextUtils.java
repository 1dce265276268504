// Stand-in for Kotlin's CoroutineContext.plus, shrunk name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    public static CoroutineContext combine(CoroutineContext a, CoroutineContext b) { return a.plus(b); }
}
