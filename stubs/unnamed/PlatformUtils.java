// Stand-in for Media3's Util.postOrRun and Util.DEVICE_DEBUG_INFO, shrunk names.
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class PlatformUtils {
    public static final String deviceDescription = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    public static boolean runOnHandler(Handler handler, Runnable runnable) {
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        if (handler.getLooper() != Looper.myLooper()) {
            return handler.post(runnable);
        }
        runnable.run();
        return true;
    }
}
