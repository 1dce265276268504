// Stand-in for a shrunk class holding Kotlin's Closeable.closeFinally (h) and Compose's materializeModifier (z: no
// composed modifiers here, so it is the modifier itself).
package unnamed;

import java.io.Closeable;

public final class m9 {
    public static vh2 z(ComposerRuntime composer, Modifier modifier) {
        return (vh2) modifier;
    }

    public static void h(Closeable closeable, Throwable cause) {
        CloseUtils.closeSuppressed(closeable, cause);
    }
}
