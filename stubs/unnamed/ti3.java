// Stand-in for shrunk Kotlin, kotlinx and Compose helpers: C lazy (with its thread-safety mode), A isActive, u
// currentCompositeKeyHash.
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function0;

public final class ti3 {
    public static vt1 C(hx1 mode, Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer)::getValue;
    }

    public static boolean A(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static int u(ComposerRuntime composer) {
        return Long.hashCode(composer.T);
    }
}
