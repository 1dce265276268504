// Stand-in for Kotlin's collectionSizeOrDefault (U).
package unnamed;

import kotlin.collections.CollectionsKt;

public final class n30 {
    public static int U(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
