// Stand-in for shrunk library members: s DataStore's migration runner (n runs the migrations through the initializer).
package unnamed;

import java.util.List;

import androidx.datastore.core.DataMigrationInitializer;

import kotlin.coroutines.Continuation;

public final class mp {
    public static final mp s = new mp();

    public Object n(List items, ah0 api, Continuation continuation) {
        return DataMigrationInitializer.Companion.getInitializer(items).invoke(api, continuation);
    }
}
