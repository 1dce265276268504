/*
 * Pulls a KeyEvent out of a media-button Intent and decides how a media-button request is answered
 * by the session service. On API 31 and 32 the request is handled on the main thread, and it is
 * posted to the service's handler when it arrives on another thread; other API levels get an
 * immediate TRUE.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.media3.session.MediaSessionService;

import java.util.Objects;

public final class MediaButtonHandler {
    public final MediaSessionService service;

    public MediaButtonHandler(MediaSessionService service) {
        this.service = service;
    }

    /**
     * Returns null when there are no extras, no key-event extra, or when unparcelling or the cast
     * throws; such runtime failures are logged rather than thrown.
     */
    public static KeyEvent extractKeyEvent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        try {
            if (extras.containsKey("android.intent.extra.KEY_EVENT")) {
                return (KeyEvent) extras.getParcelable("android.intent.extra.KEY_EVENT");
            }
            return null;
        } catch (RuntimeException e) {
            Logger.logError("DefaultActionFactory", "Failed to get parcelable key event", e);
            return null;
        }
    }

    public ResultFuture handleMediaButton(MediaButtonRequest intent) {
        if (Build.VERSION.SDK_INT < 31 || Build.VERSION.SDK_INT >= 33) {
            return Utils.immediate(Boolean.TRUE);
        }
        // The DeferredResult is itself the posted Runnable, so the caller gets a result that
        // completes later; the handler must be non-null.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MainThreadTask action = new MainThreadTask(15, this, intent);
            Handler handler = this.service.l;
            Objects.requireNonNull(handler);
            DeferredResult deferredResult = new DeferredResult();
            deferredResult.callback = new PostedResolver(deferredResult, action);
            handler.post(deferredResult);
            return deferredResult;
        }
        MediaSessionService mediaSessionService = this.service;
        int i = MediaSessionService.r;
        if (mediaSessionService.d(null).u) {
            return Utils.immediate(Boolean.TRUE);
        }
        return this.service.j(intent, true);
    }
}
