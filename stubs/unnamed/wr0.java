// Stand-in for a shrunk lambda class: the frame callback handing a frame's time and the duration scale to a ye4.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class wr0 implements Function1 {
    private final ye4 listener;
    private final float durationScale;

    public wr0(ye4 listener, float durationScale) {
        this.listener = listener;
        this.durationScale = durationScale;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        listener.onFrame((Long) frameTimeNanos, durationScale);
        return Unit.INSTANCE;
    }
}
