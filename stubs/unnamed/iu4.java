// Stand-in for Compose's Spacer (f).
package unnamed;

public final class iu4 {
    public static void f(ka1 composer, vh2 modifier) {
        composer.leaf("Spacer", null, modifier);
    }
}
