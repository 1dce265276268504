// Stand-in for Coil's Options: a the context, b the bitmap config, d the size in pixels (0 for the
// original size), e the scale, f whether an inexact size is allowed.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class ou2 {
    public final Context a;
    public final Bitmap.Config b;
    public final int d;
    public final Object e;
    public final boolean f;

    public ou2(Context context, Bitmap.Config config, int size, Object scale, boolean allowInexactSize) {
        this.a = context;
        this.b = config;
        this.d = size;
        this.e = scale;
        this.f = allowInexactSize;
    }
}
