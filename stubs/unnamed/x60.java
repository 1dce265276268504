// Stand-in for Coil's ComponentRegistry: interceptors, mappers, keyers, fetcher factories and
// decoders, each entry a px2 of the component and the data class it serves.
package unnamed;

import java.util.List;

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
            px2 pair = (px2) entry;
            if (((Class<?>) pair.b).isInstance(data)) {
                return pair.a;
            }
        }
        return null;
    }
}
