// Stand-in for Media3's BitmapLoader: the artwork for a queue item, or null.
package unnamed;

import android.graphics.Bitmap;

public interface ArtworkSource {
    Bitmap load(MediaEntry item);

    static Bitmap fit(Bitmap bitmap, int size) {
        if (bitmap == null || Math.max(bitmap.getWidth(), bitmap.getHeight()) <= size) {
            return bitmap;
        }
        float scale = (float) size / Math.max(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }
}
