// Stand-in for kotlinx's Dispatchers.Default (a) as the shrunk build named it.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class mp0 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
