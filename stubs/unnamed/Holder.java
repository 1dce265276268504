// Stand-in for a shrunk holder of one int (SharedState2's empty holder holds 0).
package unnamed;

public final class Holder {
    public final int value;

    public Holder(int value) {
        this.value = value;
    }
}
