// Stand-in for Kotlin's EmptyMap as the shrunk build named it.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class cw0 {
    public static final Map j = Collections.emptyMap();
}
