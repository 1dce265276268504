// Stand-in for kotlinx's Dispatchers as the shrunk build named them: k IO.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class fk0 {
    public static final CoroutineDispatcher k = Dispatchers.getIO();
}
