// Stand-in for a shrunk Compose holder of an offset: f its Animatable (b the value, b(target) animates there), c.a a flag state.
package unnamed;

import kotlin.coroutines.Continuation;

public final class n80 {
    public final Anim f;
    public final Flag c;

    public n80(Anim animatable, ll2 flag) {
        this.f = animatable;
        this.c = new Flag(flag);
    }

    public abstract static class Anim {
        public float b;

        public abstract Object b(float target, Continuation<Object> continuation);
    }

    public static final class Flag {
        public final ll2 a;

        Flag(ll2 state) {
            this.a = state;
        }
    }
}
