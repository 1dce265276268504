// Stand-in for Media3's CacheBitmapLoader: keeps the last item's bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class CachedLoader implements ArtworkSource {
    public final ArtworkSource source;
    private String lastKey;
    private Bitmap lastBitmap;

    public CachedLoader(ArtworkSource source) { this.source = source; }

    @Override
    public synchronized Bitmap load(MediaEntry item) {
        // Keyed by media id and URI; Media3 keys by URI.
        String key = item.mediaId + "|" + item.uri;
        if (!key.equals(lastKey)) {
            lastBitmap = source.load(item);
            lastKey = key;
        }
        return lastBitmap;
    }
}
