// Stand-in for WindowManager's bounds helper: c gives an activity's current window bounds.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface pu {
    Rect c(Activity activity);
}
