// Stand-in for Media3's Player.Listener.
package unnamed;

/**
 * Only six of Player.Listener's callbacks are declared.
 */
public interface PlayerListener {
    default void onTimelineChanged(pb4 timeline, int reason) { }
    default void onMediaItemTransition(MediaEntry item, int reason) { }
    default void onPlaybackStateChanged(int state) { }
    default void onIsPlayingChanged(boolean isPlaying) { }
    default void onMediaMetadataChanged(MetadataBuilder metadata) { }
    default void onPlayerError(Exception error) { }
}
