package unnamed;

import java.util.Set;

/**
 * The settings under the names the settings screen reads them by (ChartSettings is one): a the sort key, b the theme,
 * c the accent colour, d the toggle, e and f the two choices, g the fade in seconds, h the text scale, i the lyrics
 * folder, j the chosen set.
 */
public class qh {
    public final SortKey a;
    public final na4 b;
    public final int c;
    public final boolean d;
    public final na3 e;
    public final ve0 f;
    public final int g;
    public final float h;
    public final String i;
    public final Set j;

    public qh(SortKey a, na4 b, int c, boolean d, na3 e, ve0 f, int g, float h, String i, Set j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
