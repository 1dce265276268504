// Stand-in for a shrunk task that a coroutine runs (TaskLambda step 0).
package unnamed;

public interface CoroutineTaskA extends Runnable {
}
