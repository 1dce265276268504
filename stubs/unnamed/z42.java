// Stand-in for kotlinx's Android main dispatcher as the shrunk build named it: a dispatches on Main, its n is Main.immediate.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class z42 extends MainCoroutineDispatcher {
    public static final z42 a = new z42();
    public final MainCoroutineDispatcher n = Dispatchers.getMain().getImmediate();

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return n;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getMain().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getMain().dispatch(context, block);
    }
}
