// Stand-in for a shrunk holder of a counter that a coroutine increments (TaskLambda step 2).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterHolder {
    public final AtomicInteger counter = new AtomicInteger();
}
