// Stand-in for Kotlin's listOf(vararg) and Guava's Futures.immediateFuture as the shrunk build named them.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class Utils {
    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static ResultFuture immediate(Object value) {
        ResultFuture future = new ResultFuture();
        future.set(value);
        return future;
    }
}
