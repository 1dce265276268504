// Stand-in for the holder whose state SwitchedFunction2's variant 28 reads.
package unnamed;

public final class Holder {
    public iy2 state;
}
