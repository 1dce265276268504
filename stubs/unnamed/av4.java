// Stand-in for Play Billing's logging helper: i logs a warning with its throwable.
package unnamed;

import android.util.Log;

public final class av4 {
    public static void i(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
