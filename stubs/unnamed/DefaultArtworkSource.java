// Stand-in for Media3's DefaultBitmapLoader: loads through its decoder.
package unnamed;

public final class DefaultArtworkSource implements ArtworkSource {
    public final ArtworkSource decoder;

    public DefaultArtworkSource(ArtworkSource decoder) { this.decoder = decoder; }

    @Override public android.graphics.Bitmap load(MediaEntry item) { return decoder.load(item); }
}
