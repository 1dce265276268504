// Stand-in for Kotlin's Closeable.closeFinally as the shrunk build named it: closes, keeping the
// failure that is being thrown; materialize is m9.z.
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class CloseUtils {
    public static Modifier materialize(ComposerRuntime composer, Modifier modifier) {
        return m9.z(composer, modifier);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
