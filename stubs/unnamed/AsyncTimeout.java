// Stand-in for Okio's AsyncTimeout: exit tells whether the deadline passed while entered (no watchdog thread).
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

public class AsyncTimeout extends Timeout {
    private boolean inQueue;

    public void enter() {
        inQueue = hasDeadline;
    }

    /** True only for the first exit after an enter whose deadline has passed. */
    public boolean exit() {
        boolean wasInQueue = inQueue;
        inQueue = false;
        return wasInQueue && deadlineNanoTime - System.nanoTime() <= 0;
    }

    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }
}
