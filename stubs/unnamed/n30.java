// Stand-in for Kotlin's collectionSizeOrDefault (U).
package unnamed;

import java.util.Collection;

public final class n30 {
    public static int U(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
