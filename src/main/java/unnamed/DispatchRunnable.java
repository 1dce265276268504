/*
 * Runnable that forwards the two values held in an mt0 to an nt0 target, calling M when type is 0
 * and w for any other type.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final mt0 args;
    public final nt0 target;

    public DispatchRunnable(mt0 args, nt0 target, int type) {
        this.type = type;
        this.args = args;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                target.M(args.a, args.b);
                return;
            default:
                target.w(args.a, args.b);
                return;
        }
    }
}
