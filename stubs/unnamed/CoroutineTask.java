// Stand-in for the state whose two int values SwitchedFunction2's pair-list saver stores, first then second.
package unnamed;

public interface CoroutineTask {
    int firstValue();

    int secondValue();
}
