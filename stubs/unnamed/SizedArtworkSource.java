// Stand-in for two Media3 bitmap loaders of one shrunk name: DataSourceBitmapLoader (context) and a size limiter (source).
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

public final class SizedArtworkSource implements ArtworkSource {
    public final Context context;
    public final ArtworkSource source;
    public final int size;
    public int maxSize = Integer.MAX_VALUE;

    public SizedArtworkSource(Context context) { this(context, null, 0); }

    public SizedArtworkSource(ArtworkSource source, int size, int flags) { this(null, source, size); }

    private SizedArtworkSource(Context context, ArtworkSource source, int size) {
        this.context = context;
        this.source = source;
        this.size = size;
    }

    @Override
    public Bitmap load(MediaEntry item) {
        if (source != null) {
            return ArtworkSource.fit(source.load(item), size);
        }
        // Only content-resolver reads, and null on any failure; Media3's loader reads any data
        // source and fails its future instead.
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(item.uri))) {
            return ArtworkSource.fit(BitmapFactory.decodeStream(in), maxSize);
        } catch (Exception e) {
            return null;
        }
    }
}
