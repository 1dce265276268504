// Stand-in for the composable SwitchedFunction2's variant 11 restarts: it emits one node into the composer.
package unnamed;

public final class NodeUtils {
    public static void emit(Node composer, int changed) {
        composer.children.add(new Node());
    }
}
