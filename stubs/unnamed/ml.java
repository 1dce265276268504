// Stand-in for a shrunk composable (c): the app's logo image, described as "Le Barde"; and for Compose's
// awaitPointerEventScope (e).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ml {
    public static void c(vh2 modifier, ka1 composer, int changed, int mask) {
        composer.leaf("Image", "Le Barde", modifier);
    }

    public static Object e(x63 scope, Function2 block, Continuation<Object> continuation) {
        return scope.e(block, continuation);
    }
}
