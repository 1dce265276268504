// Stand-in for Compose's SlotWriter: j the groups started, innermost last; k(index) is ensureStarted.
package unnamed;

import java.util.ArrayList;

public final class xv3 {
    public final ArrayList<Integer> j = new ArrayList<>();

    public void k(int index) {
        if (j.isEmpty() || j.get(j.size() - 1) != index) j.add(index);
    }
}
