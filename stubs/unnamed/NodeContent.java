// Stand-in for the composable SwitchedFunction2's variant 20 restarts: it emits one node into the composer.
package unnamed;

public final class NodeContent {
    public static void render(Node composer, int changed) {
        composer.children.add(new Node());
    }
}
