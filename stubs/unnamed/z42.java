// Stand-in for kotlinx's Dispatchers.Main (a) as the shrunk build named it.
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class z42 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
