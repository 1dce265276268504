// Stand-in for Kotlin's Closeable.closeFinally as the shrunk build named it: closes, keeping the
// failure that is being thrown.
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class CloseUtils {
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
