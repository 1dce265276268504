// Stand-in for Compose's ComposableLambdaImpl: a composable lambda under a key; invoking it with a composer runs its block.
package unnamed;

public final class i70 implements p91 {
    public final Object block;
    public final boolean tracked;
    public final int key;

    public i70(Object block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((p91) block).invoke(composer, changed);
    }
}
