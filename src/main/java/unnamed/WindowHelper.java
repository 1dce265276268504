package unnamed;

import android.graphics.Color;
import android.view.Window;

/** Window helpers shared by the activities. */
public final class WindowHelper {
    /** Transparent system bars with no contrast scrim, for content drawn under them (API 29 and up). */
    public static void enableEdgeToEdge(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setNavigationBarContrastEnforced(false);
    }
}
