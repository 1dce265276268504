// Stand-in for shrunk kotlinx and Compose helpers: A isActive, u
// currentCompositeKeyHash.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ti3 {
    public static boolean A(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static int u(ComposerRuntime composer) {
        return Long.hashCode(composer.T);
    }
}
