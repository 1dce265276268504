// Stand-in for a shrunk class of Coil's drawable helpers: j rasterises a drawable;
// k is Kotlin's InputStream.copyTo.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class nc2 {
    /** Draws the drawable into a bitmap whose longer side is size (its own size for 0). */
    public static Bitmap j(Drawable drawable, Bitmap.Config config, int size, Object scale, boolean allowInexactSize) {
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 512;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 512;
        if (size > 0) {
            float factor = size / (float) Math.max(width, height);
            width = Math.max(1, Math.round(width * factor));
            height = Math.max(1, Math.round(height * factor));
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static long k(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
