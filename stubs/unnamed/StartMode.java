// Stand-in for kotlinx.coroutines' CoroutineStart.UNDISPATCHED as the shrunk build named it.
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class StartMode {
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;
}
