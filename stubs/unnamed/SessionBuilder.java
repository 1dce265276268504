// Stand-in for Media3's MediaSession.Builder, shrunk to its fields.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionBuilder {
    public static final AtomicReference<Object> cachedSizes = new AtomicReference<>();
    public final Context context;
    public final PlayerEngine player;
    public Object callback;
    public PendingIntent sessionActivity;
    public ArtworkSource artworkSource;
    public boolean built;
    public List<Object> customLayout = Collections.emptyList(), buttonPreferences = customLayout, extraCommands = customLayout;
    public Bundle tokenExtras = Bundle.EMPTY, sessionExtras = Bundle.EMPTY;

    /**
     * Media3's constructor checks that the player can advertise a session; this one checks
     * nothing.
     */
    public SessionBuilder(Context context, PlayerEngine player) {
        this.context = context;
        this.player = player;
    }
}
