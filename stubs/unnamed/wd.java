// Stand-in for Compose's AndroidUiDispatcher frame batching: k its Choreographer, m the lock, o the frame callbacks waiting, r whether s (which runs them all) is posted.
package unnamed;

import android.view.Choreographer;
import java.util.ArrayList;

public final class wd {
    public final Choreographer k;
    public final Object m = new Object();
    public final ArrayList<Choreographer.FrameCallback> o = new ArrayList<>();
    public boolean r;
    public final Choreographer.FrameCallback s = frameTimeNanos -> {
        ArrayList<Choreographer.FrameCallback> batch;
        synchronized (m) {
            batch = new ArrayList<>(o);
            o.clear();
            r = false;
        }
        for (Choreographer.FrameCallback callback : batch) callback.doFrame(frameTimeNanos);
    };

    public wd(Choreographer choreographer) {
        this.k = choreographer;
    }
}
