/*
 * Step that reads argument 0 as an oa1 and hands it first to target.e.c, then to target.d.a.
 */
package unnamed;

public final class ProcessorStep extends hu2 {
    public static final ProcessorStep INSTANCE = new ProcessorStep(0, 1, 1);

    @Override
    public final void a(z10 arguments, vh applier, xv3 slots, zf3 target, iu2 extra) {
        oa1 item = (oa1) arguments.h(0);
        target.e.c(item);
        target.d.a(item);
    }

    public ProcessorStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
