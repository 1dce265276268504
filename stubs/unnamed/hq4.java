// Stand-in for WindowManager's WindowMetricsCalculator: a gives a context's current window metrics.
package unnamed;

import android.content.Context;

public interface hq4 {
    dq4 a(Context context, jn0 config);
}
