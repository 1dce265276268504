// Stand-in for a shrunk owner of a session slot: k.a the lock a running session holds, k.b the session.
package unnamed;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public class dc {
    public final Slot k = new Slot();

    public static final class Slot {
        public final Lock a = new Lock();
        public final AtomicReference<Object> b = new AtomicReference<>();
    }

    /** a takes the lock, b gives it back (from any thread). */
    public static final class Lock extends Semaphore {
        public Lock() {
            super(1);
        }

        public void a() {
            acquireUninterruptibly();
        }

        public void b() {
            release();
        }
    }
}
