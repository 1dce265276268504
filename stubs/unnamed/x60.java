// Stand-in for Coil's ComponentRegistry: interceptors, mappers, keyers, fetcher factories and
// decoders, each entry a Pair of the component and the data class it serves.
package unnamed;

import java.util.List;

import kotlin.Pair;

public final class x60 {
    public final List a;
    public final List b;
    public final List c;
    public final List d;
    public final List e;

    public x60(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        this.a = interceptors;
        this.b = mappers;
        this.c = keyers;
        this.d = fetcherFactories;
        this.e = decoderFactories;
    }

    /** The first component registered for the data's class, or null. */
    static Object find(List entries, Object data) {
        for (Object entry : entries) {
            Pair pair = (Pair) entry;
            if (((Class<?>) pair.getSecond()).isInstance(data)) {
                return pair.getFirst();
            }
        }
        return null;
    }
}
