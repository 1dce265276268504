// Stand-in for a shrunk composable (c): the app's logo image, described as "Le Barde".
package unnamed;

public final class ml {
    public static void c(vh2 modifier, ka1 composer, int changed, int mask) {
        composer.leaf("Image", "Le Barde", modifier);
    }
}
