// Stand-in for a shrunk holder of Coil's default bitmap config.
package unnamed;

import android.graphics.Bitmap;

public final class i {
    public static final Bitmap.Config a = Bitmap.Config.ARGB_8888;
}
