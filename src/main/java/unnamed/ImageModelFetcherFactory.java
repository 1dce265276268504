/*
 * Each create call unwraps the ImageModel's source and returns a fetch function. That function
 * loads the bitmap through AlbumArtLoader and passes it on to ImageSourceFetcher.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Fetches an ImageModel's artwork through AlbumArtLoader, at the asked size (512 for the original).
 */
public final class ImageModelFetcherFactory implements ge3.FetcherFactory {
    public final Context context;

    public ImageModelFetcherFactory(Context context) {
        this.context = context;
    }

    @Override
    public q11 create(Object data, ou2 options, ge3 loader) {
        ImageSource source = ((ImageModel) data).source;
        return continuation -> {
            // options.d is used when above 0, otherwise 512: a request of 300 loads at 300, one of
            // 0 at 512.
            Bitmap artwork = AlbumArtLoader.loadArtwork(context, source, options.d > 0 ? options.d : 512);
            if (artwork == null) {
                // A missing bitmap fails the request with the track's id in the message.
                throw new IllegalStateException("No artwork for track " + source.id);
            }
            return new ImageSourceFetcher(artwork, options, 0).a(continuation);
        };
    }
}
