// Stand-in for Compose's FocusRequesterNode: x its requester, which lists it while it is attached.
package unnamed;

public final class e61 extends uh2 {
    public b61 x;

    @Override
    public void I0() {
        x.a.c(this);
    }

    @Override
    public void J0() {
        x.a.k(this);
    }
}
