// Stand-in for Material3's clickable card (c): records a node with its click, holding its leading content, content,
// supporting and trailing contents (shape, colours and elevation are not drawn here).
package unnamed;

public final class l6 {
    public static void c(z81 onClick, i70 content, vh2 modifier, p91 leading, p91 trailing, p91 supporting, us3 shape,
            long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, io0 elevation,
            z80 composer, int changed, int changed1) {
        ka1 k = (ka1) composer;
        k.open("Card", null, k62.q(modifier, true, null, onClick, 0));
        for (p91 part : new p91[]{leading, content, supporting, trailing}) {
            if (part != null) part.invoke(k, 0);
        }
        k.p(true);
    }
}
