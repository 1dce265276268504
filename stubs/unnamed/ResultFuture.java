// Stand-in for Guava's ListenableFuture: done once set.
package unnamed;

/**
 * get throws when unset; Guava's get blocks.
 */
public class ResultFuture {
    private volatile boolean done;
    private volatile Object value;

    public boolean isDone() { return done; }

    public void set(Object value) {
        this.value = value;
        done = true;
    }

    public Object get() {
        if (!done) {
            throw new IllegalStateException("Not done yet");
        }
        return value;
    }
}
