// Stand-in for Guava's SettableFuture posted as a task: its callback sets it.
package unnamed;

public final class DeferredResult extends ResultFuture implements Runnable {
    public Runnable callback;

    @Override public void run() { callback.run(); }
}
