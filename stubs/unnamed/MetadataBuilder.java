// Stand-in for Media3's MediaMetadata and its Builder: title, artist, album.
package unnamed;

public final class MetadataBuilder {
    public String title, artist, album;

    public MetadataBuilder(String title, String artist, String album) {
        this.title = title;
        this.artist = artist;
        this.album = album;
    }
}
