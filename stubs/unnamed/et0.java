// Stand-in for Coil's DrawableResult: a the drawable, b whether it was rasterised, c its source.
package unnamed;

import android.graphics.drawable.Drawable;

public final class et0 {
    public final Drawable a;
    public final boolean b;
    public final pg0 c;

    public et0(Drawable drawable, boolean isSampled, pg0 dataSource) {
        this.a = drawable;
        this.b = isSampled;
        this.c = dataSource;
    }
}
