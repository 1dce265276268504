// Stand-in for Compose's derivedStateOf (b).
package unnamed;

public final class cx3 {
    public static sn0 b(z81 calculation) {
        return new sn0(calculation);
    }
}
