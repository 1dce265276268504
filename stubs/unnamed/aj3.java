// Stand-in for Koin's global context as the shrunk build named it: D the start lock, E the started container;
// F the key of the infinite-animation policy a coroutine context may carry (Compose).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class aj3 {
    public static final Object D = new Object();
    public static Koin E;
    public static final CoroutineContext.Key<CoroutineContext.Element> F = new CoroutineContext.Key<CoroutineContext.Element>() {
    };
}
