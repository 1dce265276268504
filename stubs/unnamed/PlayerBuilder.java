// Stand-in for Media3's ExoPlayer.Builder, shrunk to its fields.
package unnamed;

public final class PlayerBuilder {
    public final android.content.Context context;
    public boolean built, handleAudioFocus, handleBecomingNoisy, wakeModeSet;
    public AudioSettings audioAttributes;
    public int wakeMode;

    public PlayerBuilder(android.content.Context context) { this.context = context; }
}
