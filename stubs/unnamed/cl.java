// Stand-in for Compose's Latch: j open, k the lock, l the continuations waiting for it to open, m a spare list.
package unnamed;

import java.util.ArrayList;

public final class cl {
    public boolean j;
    public Object k;
    public ArrayList<Object> l;
    public ArrayList<Object> m;
}
