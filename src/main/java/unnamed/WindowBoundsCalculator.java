/*
 * Reads the current window bounds from WindowManager: a returns them with the display density as a
 * dq4, and c returns them as a Rect for an activity. DEFAULT and COMPAT are separate but identical
 * instances.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsCalculator implements pu, hq4 {
    public static final WindowBoundsCalculator DEFAULT = new WindowBoundsCalculator();
    public static final WindowBoundsCalculator COMPAT = new WindowBoundsCalculator();

    @Override
    public dq4 a(Context context, jn0 config) {
        return new dq4(Objects.requireNonNull(((WindowManager) context.getSystemService(WindowManager.class)).getCurrentWindowMetrics().getBounds()), context.getResources().getDisplayMetrics().density);
    }

    @Override
    public Rect c(Activity activity) {
        Object systemService = activity.getSystemService(WindowManager.class);
        Rect bounds = ((WindowManager) systemService).getCurrentWindowMetrics().getBounds();
        // getClass() throws NullPointerException on a null Rect, as requireNonNull does in a.
        bounds.getClass();
        return bounds;
    }
}
