// Stand-in for Compose's ComposableLambdaImpl: a composable lambda under a key; invoking it with a composer runs its
// block (a two-argument composable) in a group of its key. dy2.O keeps one remembered and gives it the newest block.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class i70 implements Function2 {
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
        ComposerRuntime k = (ComposerRuntime) composer;
        k.startGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        k.endGroup();
        return result;
    }
}
