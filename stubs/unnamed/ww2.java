// Stand-in for a shrunk class holding Kotlin's Result.throwOnFailure (B).
package unnamed;

import kotlin.ResultKt;

public abstract class ww2 {
    /** Throws the failure a resumed coroutine was handed, if any. */
    public static void B(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
