package unnamed;

import kotlin.jvm.internal.Reflection;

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

    /** The player item for this entry, with its length as the library knows it (unknown for a track the library lacks). */
    public MediaEntry toMediaEntry() {
        LibraryRepository library = (LibraryRepository) aj3.E.scopes.root.resolve(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null);
        long duration = PlayerEngine.TIME_UNSET;
        for (IdItem track : library.state.getValue().tracks) {
            if (track.id == trackId) duration = track.duration;
        }
        return new MediaEntry(String.valueOf(trackId), uri, title, artist, album, duration);
    }
}
