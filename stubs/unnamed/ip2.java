// Stand-in for Material3's clickable card in its defaults form (a): l6.c.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Ignores mask, so no argument is replaced by its default.
 */
public final class ip2 {
    public static void a(Function0 onClick, i70 content, vh2 modifier, Function2 leading, Function2 trailing, Function2 supporting, us3 shape,
            long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, io0 elevation,
            z80 composer, int changed, int mask) {
        l6.c(onClick, content, modifier, leading, trailing, supporting, shape, containerColor, contentColor,
                disabledContainerColor, disabledContentColor, elevation, composer, changed, 0);
    }
}
