// Stand-in for Kotlin's listOf(vararg) as the shrunk build named it.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class Utils {
    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
