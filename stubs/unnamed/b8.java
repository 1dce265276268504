// Stand-in for Compose's AndroidCanvas: a the Android canvas it draws on, the shared empty one until set.
package unnamed;

import android.graphics.Canvas;

public final class b8 implements yy {
    public Canvas a = CanvasUtils.SHARED_CANVAS;
}
