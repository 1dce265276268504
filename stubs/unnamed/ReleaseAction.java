// Stand-in for a shrunk ExoPlayer lambda; index 10 releases the analytics.
package unnamed;

public final class ReleaseAction implements Runnable {
    public final Object owner;
    public final int index;

    public ReleaseAction(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        Checks.checkArgument(index == 10);
        ((PlayerEngine.Analytics) owner).release();
    }
}
