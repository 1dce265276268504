// Stand-in for a shrunk adapter (kind 1) that runs a frame callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class wb1 implements Function1 {
    private final Function1 callback;

    public wb1(Function1 callback, int kind) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return callback.invoke(frameTimeNanos);
    }
}
