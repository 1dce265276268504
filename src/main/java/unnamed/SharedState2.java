/*
 * Lazily created process-wide SharedState2 with its own ListenerList; getInstance uses
 * double-checked locking on a volatile field, so concurrent first calls still create just one
 * instance.
 */
package unnamed;

public final class SharedState2 extends SharedStateBase {
    public static volatile SharedState2 instance;
    public static final Holder emptyHolder = new Holder(0);
    public final ListenerList listeners;

    public SharedState2() {
        this.listeners = new ListenerList();
    }

    public static SharedState2 getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SharedState2.class) {
            if (instance == null) {
                instance = new SharedState2();
            }
        }
        return instance;
    }
}
