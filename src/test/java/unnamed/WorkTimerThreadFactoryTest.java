/*
 * Checks that WorkTimerThreadFactory names each new thread with a fixed prefix and a counter that
 * starts at 0 and rises by one per thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WorkTimerThreadFactoryTest {
    @Test
    public void namesThreadsInCreationOrder() {
        WorkTimerThreadFactory factory = new WorkTimerThreadFactory();
        assertEquals("WorkManager-WorkTimer-thread-0", factory.newThread(() -> { }).getName());
        assertEquals("WorkManager-WorkTimer-thread-1", factory.newThread(() -> { }).getName());
    }
}
