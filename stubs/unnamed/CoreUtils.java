// Stand-in for Kotlin's lazy and kotlinx's CoroutineScope() and cancel, shrunk names.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoreUtils {
    public static <T> Lazy<T> lazyOf(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }

    public static void cancelScope(CoroutineScope scope, CancellationException cause) { CoroutineScopeKt.cancel(scope, cause); }
}
