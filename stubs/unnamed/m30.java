// Stand-in for Kotlin's list functions as the shrunk build named them: m0 last, x0 sortedWith.
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m30 {
    public static Object m0(List list) {
        return CollectionsKt.last(list);
    }

    public static <T> List<T> x0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
