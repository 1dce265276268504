// Stand-in for Navigation's controller state: back stack, saved back stacks and their ids, navigators.
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NavControllerState {
    public final EntryList<NavEntry> backStack = new EntryList<>();
    /** Saved back stacks by their id. */
    public final Map<String, EntryList<StateEntry>> backStackStates = new LinkedHashMap<>();
    /** Destination id to the id of the back stack saved for it. */
    public final Map<Integer, String> backStackIds = new LinkedHashMap<>();
    /** Navigator state and back stack restored earlier and not yet used. */
    public Bundle navigatorStateBundle;
    public Bundle[] backStackBundles;
    public final Provider navigatorProvider = new Provider();

    public static final class Provider {
        public final Map<String, NavigatorState> navigators = new LinkedHashMap<>();
    }
}
