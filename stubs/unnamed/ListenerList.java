// Stand-in for the listener list SharedState2 keeps: a thread-safe list.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerList extends CopyOnWriteArrayList<Object> {
}
