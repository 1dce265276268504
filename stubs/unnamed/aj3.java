// Stand-in for Koin's global context as the shrunk build named it: D the start lock, E the started container; and for
// ComposeUiNode's setters: q modifier, r locals, s measure policy, t compound key hash; F the key of the
// infinite-animation policy a coroutine context may carry (Compose).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public final class aj3 {
    public static final Object D = new Object();
    public static Koin E;
    public static final CoroutineContext.Key<CoroutineContext.Element> F = new CoroutineContext.Key<CoroutineContext.Element>() {
    };
    public static final x70 q = (node, value) -> {
        ComposerRuntime.modify((Node) node, (Modifier) value);
        return Unit.INSTANCE;
    };
    public static final x70 r = (node, value) -> {
        ((et1) node).locals = value;
        return Unit.INSTANCE;
    };
    public static final x70 s = (node, value) -> {
        ((et1) node).policy = value;
        return Unit.INSTANCE;
    };
    public static final x70 t = (node, value) -> {
        ((et1) node).hash = (Integer) value;
        return Unit.INSTANCE;
    };
}
