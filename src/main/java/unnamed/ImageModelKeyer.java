package unnamed;

/**
 * Memory cache keys for ImageModel requests: one per track.
 */
public final class ImageModelKeyer implements ge3.Keyer {
    public final int index;

    public ImageModelKeyer(int index) {
        this.index = index;
    }

    @Override
    public String key(Object data, ou2 options) {
        return "artwork:" + ((ImageModel) data).source.id;
    }
}
