// Stand-in for Compose's ComposableLambdaImpl: invoke runs the block (a two-argument composable) in a group of its key.
package unnamed;

public final class i70 implements p91 {
    public Object block;
    public final boolean tracked;
    public final int key;

    public i70(Object block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ka1 k = (ka1) composer;
        k.X(key);
        Object result = ((p91) block).invoke(composer, changed);
        k.p(false);
        return result;
    }
}
