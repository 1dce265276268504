package unnamed;

/**
 * The artwork of a track, as image requests name it.
 */
public final class ImageModel {
    public final ImageSource source;

    public ImageModel(ImageSource source) {
        this.source = source;
    }
}
