// Stand-in for Kotlin's Array.toList under a shrunk name; hands on to the real function.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayConversions {
    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
