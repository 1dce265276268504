/*
 * An hu2 draw policy whose a ignores canvas, bounds, state and context and only calls buffer.k(0).
 */
package unnamed;

public final class NoOpDrawPolicy extends hu2 {
    public static final NoOpDrawPolicy DEFAULT = new NoOpDrawPolicy(0, 0, 3);

    public NoOpDrawPolicy(int a, int b, int c) {
        super(a, b, c);
    }

    @Override
    public final void a(z10 canvas, vh bounds, xv3 buffer, zf3 state, iu2 context) {
        buffer.k(0);
    }
}
