package unnamed;

/**
 * One saved item of the play queue.
 */
public class QueueEntry {
    public final long trackId;
    public final String uri;
    public final String title;
    public final String artist;
    public final String album;

    public QueueEntry(long trackId, String uri, String title, String artist, String album) {
        this.trackId = trackId;
        this.uri = uri;
        this.title = title;
        this.artist = artist;
        this.album = album;
    }

    /** The player item for this entry; its duration is not saved, so unknown until played from the library again. */
    public MediaEntry toMediaEntry() {
        return new MediaEntry(String.valueOf(trackId), uri, title, artist, album, PlayerEngine.TIME_UNSET);
    }
}
