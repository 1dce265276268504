// Stand-in for a shrunk adapter (kind 1) that runs a frame callback.
package unnamed;

public final class wb1 implements b91 {
    private final b91 callback;

    public wb1(b91 callback, int kind) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return callback.invoke(frameTimeNanos);
    }
}
