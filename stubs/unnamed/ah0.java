// Stand-in for DataStore's InitializerApi as the shrunk build named it.
package unnamed;

import androidx.datastore.core.InitializerApi;

public interface ah0 extends InitializerApi<Object> {
}
