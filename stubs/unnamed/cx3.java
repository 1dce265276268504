// Stand-in for Compose's derivedStateOf (b).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class cx3 {
    public static sn0 b(Function0 calculation) {
        return new sn0(calculation);
    }
}
