// Stand-in for a play request from a media button: session and key event.
package unnamed;

public final class MediaButtonRequest {
    public final PlaybackSession session;
    public final android.view.KeyEvent event;

    public MediaButtonRequest(PlaybackSession session, android.view.KeyEvent event) {
        this.session = session;
        this.event = event;
    }
}
