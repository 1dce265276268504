// Stand-in for kotlinx.coroutines' GlobalScope as the shrunk build named it.
package unnamed;

import kotlinx.coroutines.GlobalScope;

public final class GlobalTaskScope {
    public static final GlobalScope INSTANCE = GlobalScope.INSTANCE;
}
