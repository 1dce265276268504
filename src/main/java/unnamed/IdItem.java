/*
 * Holds one scanned track's tags and file facts in immutable fields. The id, path and album id go
 * to ImageSource, so an ImageModel can wrap the track itself for artwork loading. The key fields
 * are kept apart from the display strings.
 */
package unnamed;

/**
 * One track of the device's library, as the MediaStore scan reads it, with its normalised keys.
 */
public class IdItem extends ImageSource {
    public final String title;
    public final String artist;
    public final String album;
    public final String genre;
    public final int year;
    public final long date;
    public final long duration;
    public final int track;
    public final String folder;
    public final long size;
    public final String titleKey;
    public final String artistKey;
    public final String albumKey;
    public final String genreKey;
    public final String searchKey;

    public IdItem(long id, String title, String artist, String album, long albumId, String genre, int year,
                  long date, long duration, int track, String path, String folder, long size, String titleKey,
                  String artistKey, String albumKey, String genreKey, String searchKey) {
        super(id, path, albumId);
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.genre = genre;
        this.year = year;
        this.date = date;
        this.duration = duration;
        this.track = track;
        this.folder = folder;
        this.size = size;
        this.titleKey = titleKey;
        this.artistKey = artistKey;
        this.albumKey = albumKey;
        this.genreKey = genreKey;
        // For an edited track, LibraryRepository recomputes the keys with TextNormalizer and sets
        // this to the title, artist, album and genre keys joined by single spaces.
        this.searchKey = searchKey;
    }
}
