// Stand-in for a shrunk holder: value one int (SharedState2's empty holder holds 0), state the
// state SwitchedFunction2's variant 28 reads.
package unnamed;

public final class Holder {
    public final int value;
    public iy2 state;

    public Holder(int value) {
        this.value = value;
    }
}
