// Stand-in for a shrunk class of Kotlin's list builders: n starts a list, h builds it.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class iu {
    public static w02 n() {
        return new w02();
    }

    public static List h(w02 builder) {
        return Collections.unmodifiableList(builder);
    }
}
