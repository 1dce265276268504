// Stand-in for a shrunk coroutine receiver type (TaskLambda step 2's scope).
package unnamed;

public interface d41 {
}
