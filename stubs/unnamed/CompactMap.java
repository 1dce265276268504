// Stand-in for AndroidX Collection's SimpleArrayMap as the shrunk build named it.
package unnamed;

import java.util.HashMap;

public class CompactMap extends HashMap<Object, Object> {
    public CompactMap(int capacity) {
        super(Math.max(capacity, 1));
    }
}
