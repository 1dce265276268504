// Stand-in for Kotlin's Result.throwOnFailure under a second shrunk name (ww2.B is the first).
package unnamed;

import kotlin.ResultKt;

public final class ResultUtils {
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
