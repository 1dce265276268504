// Stand-in for Media3's ConditionVariable (the int is R8's constructor tag).
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ConditionLatch {
    private final CountDownLatch latch = new CountDownLatch(1);

    public ConditionLatch(int unused) { }

    public void open() { latch.countDown(); }

    public boolean blockFor(long timeoutMs) throws InterruptedException {
        return latch.await(timeoutMs, TimeUnit.MILLISECONDS);
    }
}
