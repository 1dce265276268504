// Stand-in for Coil's Fetcher: a fetches the data (an et0 drawable or a dy3 source).
package unnamed;

import kotlin.coroutines.Continuation;

public interface q11 {
    Object a(Continuation continuation);
}
