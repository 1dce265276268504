// Stand-in for Media3's MediaItem with its metadata (duration TIME_UNSET when unknown).
package unnamed;

public final class MediaEntry {
    public final String mediaId, uri, title, artist, album;
    public final long durationMs;

    public MediaEntry(String mediaId, String uri, String title, String artist, String album, long durationMs) {
        this.mediaId = mediaId;
        this.uri = uri;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.durationMs = durationMs;
    }
}
