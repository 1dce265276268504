// Stand-in for Compose's RememberEventDispatcher: e the list remembered values join in order, d the set of them.
package unnamed;

import java.util.LinkedHashSet;

public final class zf3 {
    public final ScatterSet d = new ScatterSet();
    public ol2 e = new ol2(new Object[16]);

    /** Stand-in for MutableScatterSet: a adds. */
    public static final class ScatterSet extends LinkedHashSet<Object> {
        public boolean a(Object item) {
            return add(item);
        }
    }
}
