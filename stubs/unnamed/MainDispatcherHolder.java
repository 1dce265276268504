// Stand-in for kotlinx's Dispatchers.Main, shrunk name.
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher instance = Dispatchers.getMain();
}
