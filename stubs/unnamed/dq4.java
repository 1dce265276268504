// Stand-in for WindowManager's WindowMetrics: a window's bounds and density.
package unnamed;

import android.graphics.Rect;

public final class dq4 {
    public final Rect bounds;
    public final float density;

    public dq4(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
