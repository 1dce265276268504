// Stand-in for Kotlin's Map.toMap under a shrunk name; hands on to the real function.
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapHelpers {
    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }
}
