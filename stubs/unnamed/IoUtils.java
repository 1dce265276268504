// Stand-in for kotlinx's CompletableDeferred() as the shrunk build named it.
package unnamed;

public final class IoUtils {
    public static CompletableTask newTask() {
        return new CompletableTask();
    }
}
