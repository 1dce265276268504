// Stand-in for a shrunk class holding Kotlin's Result.throwOnFailure (B), also WindowInsetsControllerCompat's base: A sets light status bars, z light navigation bars.
package unnamed;

import kotlin.ResultKt;

public abstract class ww2 {
    /** Throws the failure a resumed coroutine was handed, if any. */
    public static void B(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public abstract void A(boolean light);

    public abstract void z(boolean light);
}
