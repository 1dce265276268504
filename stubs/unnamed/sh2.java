// Stand-in for Compose's Modifier companion (j), the empty modifier.
package unnamed;

public final class sh2 implements vh2 {
    public static final sh2 j = new sh2();
}
