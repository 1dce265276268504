// Stand-in for kotlinx's Dispatchers.IO, shrunk name.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    public static final CoroutineDispatcher shared = Dispatchers.getIO();
}
