// Stand-in for Media3's MediaSessionService, shrunk: l handler, i onGetSession, d notification state (u: foreground), j notify for a play request, r a static.
package androidx.media3.session;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;

import unnamed.ControllerDetails;
import unnamed.MediaButtonHandler;
import unnamed.MediaButtonRequest;
import unnamed.MediaEntry;
import unnamed.MetadataBuilder;
import unnamed.PlaybackNotifier;
import unnamed.PlaybackSession;
import unnamed.PlayerListener;
import unnamed.ResultFuture;
import unnamed.Utils;
import unnamed.pb4;

public abstract class MediaSessionService extends Service {
    public static final String SERVICE_INTERFACE = "androidx.media3.session.MediaSessionService";
    public static int r;
    public Handler l;
    private final NotificationState state = new NotificationState();
    private PlaybackNotifier notifier;
    /**
     * Holds one session and replaces it whenever another is added, whereas Media3's service keeps
     * every session added to it.
     */
    private PlaybackSession session;

    public abstract PlaybackSession i(ControllerDetails controller);

    @Override
    public void onCreate() {
        super.onCreate();
        l = new Handler(Looper.getMainLooper());
        r++;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Asks for the session during binding, whereas Media3 returns its own service binder here
        // and calls onGetSession only when a controller connects.
        PlaybackSession found = SERVICE_INTERFACE.equals(intent.getAction()) ? i(new ControllerDetails(getPackageName())) : null;
        if (found == null) {
            return null;
        }
        addSession(found);
        return new SessionBinder(found);
    }

    /** A media button; a play request first checks that the service may go to the foreground. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KeyEvent event = intent == null ? null : MediaButtonHandler.extractKeyEvent(intent);
        PlaybackSession found = event == null ? null : i(new ControllerDetails("android.media.session"));
        if (found != null) {
            addSession(found);
            ResultFuture allowed = found.isPlayRequest(event)
                    ? new MediaButtonHandler(this).handleMediaButton(new MediaButtonRequest(found, event)) : Utils.immediate(true);
            if ((Boolean) allowed.get()) {
                found.dispatchMediaButton(event);
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(STOP_FOREGROUND_REMOVE);
        state.u = false;
        session = null;
    }

    public NotificationState d(Object unused) { return state; }

    public ResultFuture j(MediaButtonRequest request, boolean startInForegroundWhenPaused) {
        addSession(request.session);
        return Utils.immediate(updateNotification(startInForegroundWhenPaused));
    }

    public void setMediaNotificationProvider(PlaybackNotifier provider) {
        notifier = provider;
        updateNotification(false);
    }

    private void addSession(PlaybackSession added) {
        if (session != added) {
            session = added;
            added.impl.listener = new PlayerListener() {
                @Override public void onTimelineChanged(pb4 timeline, int reason) { updateNotification(false); }
                @Override public void onMediaItemTransition(MediaEntry item, int reason) { updateNotification(false); }
                @Override public void onIsPlayingChanged(boolean isPlaying) { updateNotification(false); }
                @Override public void onMediaMetadataChanged(MetadataBuilder metadata) { updateNotification(false); }
            };
            added.player.listeners.add(added.impl.listener);
            updateNotification(false);
        }
    }

    /** Playing: in the foreground with the notification; paused, it stays; no queue, none. */
    private boolean updateNotification(boolean startInForegroundWhenPaused) {
        if (session == null || notifier == null || session.impl.released) {
            return false;
        }
        state.u = false;
        if (session.player.itemCount() == 0) {
            stopForeground(STOP_FOREGROUND_REMOVE);
            return false;
        }
        Notification notification = notifier.build(session);
        if (!session.player.isPlaying() && !startInForegroundWhenPaused) {
            stopForeground(STOP_FOREGROUND_DETACH);
            getSystemService(NotificationManager.class).notify(notifier.notificationId, notification);
            return true;
        }
        try {
            startForeground(notifier.notificationId, notification);
        } catch (IllegalStateException foregroundStartNotAllowed) {
            return false;
        }
        return state.u = true;
    }

    public static final class NotificationState {
        public boolean u;
    }

    public static final class SessionBinder extends Binder {
        public final PlaybackSession session;

        SessionBinder(PlaybackSession session) { this.session = session; }
    }
}
