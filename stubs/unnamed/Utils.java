// Stand-in for Guava's Futures.immediateFuture as the shrunk build named it.
package unnamed;

public final class Utils {
    public static ResultFuture immediate(Object value) {
        ResultFuture future = new ResultFuture();
        future.set(value);
        return future;
    }
}
