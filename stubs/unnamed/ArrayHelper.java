// Stand-in for Kotlin's listOf(vararg) under a shrunk name; hands on to the real function.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ArrayHelper {
    public static List<Object> listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
