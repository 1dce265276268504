// Stand-in for Kotlin's List.lastIndex, shrunk name.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static int lastIndex(List<?> list) { return CollectionsKt.getLastIndex(list); }
}
