// Stand-in for Media3's MediaSession, shrunk: impl (id, release); sessionIds the live sessions, under registryLock.
package unnamed;

import android.app.PendingIntent;
import android.view.KeyEvent;

import java.util.HashMap;

public final class PlaybackSession {
    public static final Object registryLock = new Object();
    public static final HashMap<String, PlaybackSession> sessionIds = new HashMap<>();

    static {
        LibraryInfo.registerModule("media3.session");
    }

    public final PlayerEngine player;
    public final PendingIntent sessionActivity;
    public final Object callback;
    public final ArtworkSource artworkSource;
    public final Impl impl;

    /**
     * The custom layout, button preferences, extra commands and both extras are ignored here, and
     * the callback is only stored, while Media3 uses each of them.
     */
    public PlaybackSession(Object context, PlayerEngine player, PendingIntent sessionActivity, Object customLayout, Object buttonPreferences,
                           Object extraCommands, Object callback, Object tokenExtras, Object sessionExtras, ArtworkSource artworkSource) {
        this.player = player;
        this.sessionActivity = sessionActivity;
        this.callback = callback;
        this.artworkSource = artworkSource;
        this.impl = new Impl("", player);
        synchronized (registryLock) {
            Checks.checkWithMessage("Session ID must be unique. ID=" + impl.id, !sessionIds.containsKey(impl.id));
            sessionIds.put(impl.id, this);
        }
    }

    public boolean isPlayRequest(KeyEvent event) { return keyOf(event) == KeyEvent.KEYCODE_MEDIA_PLAY; }

    public boolean dispatchMediaButton(KeyEvent event) {
        // Only play, pause, stop, next and previous are acted on here, while Media3 also handles
        // keys such as fast-forward and rewind.
        switch (keyOf(event)) {
            case KeyEvent.KEYCODE_MEDIA_PLAY: player.play(); return true;
            case KeyEvent.KEYCODE_MEDIA_PAUSE: case KeyEvent.KEYCODE_MEDIA_STOP: player.pause(); return true;
            case KeyEvent.KEYCODE_MEDIA_NEXT: player.seekToNext(); return true;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS: player.seekToPrevious(); return true;
            default: return false;
        }
    }

    /** The key pressed (0: released), a toggle read as play or pause. */
    private int keyOf(KeyEvent event) {
        int key = event.getAction() == KeyEvent.ACTION_DOWN ? event.getKeyCode() : 0;
        boolean toggle = key == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || key == KeyEvent.KEYCODE_HEADSETHOOK;
        return !toggle ? key : player.playWhenReady() ? KeyEvent.KEYCODE_MEDIA_PAUSE : KeyEvent.KEYCODE_MEDIA_PLAY;
    }

    public static final class Impl {
        public final String id;
        public final PlayerEngine player;
        public PlayerListener listener;
        public boolean released;

        Impl(String id, PlayerEngine player) {
            this.id = id;
            this.player = player;
        }

        /**
         * Unlike Media3, releasing does not remove the session from sessionIds, so its id stays
         * taken.
         */
        public void release() {
            player.removeListener(listener);
            released = true;
        }
    }
}
