// Stand-in for a shrunk class of Kotlin helpers: n starts a list, h builds it; R the lambda a
// dispatcher keeps when no node owns it (no scope).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class iu {
    public static final z81 R = () -> null;

    public static w02 n() {
        return new w02();
    }

    public static List h(w02 builder) {
        return Collections.unmodifiableList(builder);
    }
}
