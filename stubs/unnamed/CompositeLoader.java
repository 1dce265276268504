// Stand-in for Media3's bitmap loader of API 29: fits to the hint's larger size.
package unnamed;

import android.graphics.Bitmap;

public final class CompositeLoader implements ArtworkSource {
    public final ArtworkSource source;
    public final SizeHint hint;

    public CompositeLoader(int kind, ArtworkSource source, SizeHint hint) {
        this.source = source;
        this.hint = hint;
    }

    @Override
    public Bitmap load(MediaEntry item) { return ArtworkSource.fit(source.load(item), Math.max(hint.sizes[0], hint.sizes[1])); }
}
