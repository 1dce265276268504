// Stand-in for Material3's clickable card (c): records a node with its click, holding its leading content, content,
// supporting and trailing contents (shape, colours and elevation are not drawn here).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class l6 {
    public static void c(Function0 onClick, i70 content, vh2 modifier, Function2 leading, Function2 trailing, Function2 supporting, us3 shape,
            long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, io0 elevation,
            z80 composer, int changed, int changed1) {
        ka1 k = (ka1) composer;
        k.open("Card", null, k62.q(modifier, true, null, onClick, 0));
        for (Function2 part : new Function2[]{leading, content, supporting, trailing}) {
            if (part != null) part.invoke(k, 0);
        }
        k.p(true);
    }
}
