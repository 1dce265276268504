// Stand-in for a shrunk class holding Kotlin's Closeable.closeFinally (h).
package unnamed;

import java.io.Closeable;

public final class m9 {
    public static void h(Closeable closeable, Throwable cause) {
        CloseUtils.closeSuppressed(closeable, cause);
    }
}
