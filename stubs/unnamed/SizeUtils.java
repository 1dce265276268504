// Stand-in for Kotlin's collectionSizeOrDefault, shrunk name.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class SizeUtils {
    public static int sizeOrDefault(Iterable<?> items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
}
