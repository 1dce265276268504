// Stand-in for a shrunk coroutine-state type StateContinuation only holds; no members are used here.
package unnamed;

public final class me1 {
}
