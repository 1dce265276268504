// Stand-in for Compose's refusal of an infinite animation where the context disables them (c).
package unnamed;

import java.util.concurrent.CancellationException;

public final class ee2 {
    public static void c() {
        throw new CancellationException("Infinite animations are disabled");
    }
}
