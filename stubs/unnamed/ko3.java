// Stand-in for Compose's SeekableTransitionState: b its current state, c its target, e its transition (null until one runs it), l the mutex its changes take; z seeks a fraction of the way to a target.
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class ko3 {
    public final ll2 b;
    public final ll2 c;
    public Object e;
    public final Mutex l = MutexKt.Mutex(false);
    public float fraction;

    public ko3(Object initial) {
        this.b = nr2.F(initial);
        this.c = nr2.F(initial);
    }

    public void z(float fraction, Object target) {
        c.setValue(target);
        this.fraction = fraction;
    }
}
