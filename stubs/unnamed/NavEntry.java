// Stand-in for Navigation's NavBackStackEntry: id, destination, arguments and saved-state controller.
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class NavEntry {
    public final String id;
    public final Destination destination;
    private final Bundle immutableArgs;
    public final SavedStateController savedStateController = new SavedStateController();

    public NavEntry(String id, int destinationId, Bundle args) {
        this.id = id;
        this.destination = new Destination(destinationId);
        this.immutableArgs = args;
    }

    /** A copy of the arguments, or null when there are none. */
    public Bundle arguments() {
        return immutableArgs == null ? null : new Bundle(immutableArgs);
    }

    public static final class Destination {
        public final Core core;

        Destination(int id) {
            core = new Core(id);
        }
    }

    public static final class Core {
        public final int id;

        Core(int id) {
            this.id = id;
        }
    }

    /** Saves each registered provider's state under its key, all under one components key. */
    public static final class SavedStateController {
        public final Map<String, Supplier<Bundle>> providers = new LinkedHashMap<>();

        public void performSave(Bundle outBundle) {
            Bundle components = new Bundle();
            for (Map.Entry<String, Supplier<Bundle>> provider : providers.entrySet()) {
                components.putBundle(provider.getKey(), provider.getValue().get());
            }
            if (!components.isEmpty()) {
                outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
            }
        }
    }
}
