// Stand-in for a shrunk class of Kotlin collection helpers: R copies a list into an unmodifiable one.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class dy2 {
    public static List R(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
