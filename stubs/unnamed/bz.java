// Stand-in for the shrunk queue bz that each PendingRequest owns: a first-in, first-out queue.
package unnamed;

import java.util.ArrayDeque;

public final class bz extends ArrayDeque<Object> {
}
