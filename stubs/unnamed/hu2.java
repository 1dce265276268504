// Stand-in for Compose's change-list Operation: its int and object argument counts (the defaults mask zeroes either); a executes it.
package unnamed;

public abstract class hu2 {
    public final int ints;
    public final int objects;

    /** The shrunk defaults constructor: mask & 1 leaves ints at 0, mask & 2 objects. */
    public hu2(int ints, int objects, int mask) {
        this.ints = (mask & 1) != 0 ? 0 : ints;
        this.objects = (mask & 2) != 0 ? 0 : objects;
    }

    public abstract void a(z10 arguments, vh applier, xv3 slots, zf3 rememberManager, iu2 errorContext);
}
