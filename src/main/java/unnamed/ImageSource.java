package unnamed;

/**
 * What the artwork loader needs of a track: its MediaStore id, file path and album id.
 */
public abstract class ImageSource {
    public final long id;
    public final String path;
    public final long albumId;

    protected ImageSource(long id, String path, long albumId) {
        this.id = id;
        this.path = path;
        this.albumId = albumId;
    }
}
