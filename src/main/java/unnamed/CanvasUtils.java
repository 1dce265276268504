/*
 * Keeps one shared Canvas; getCanvas rejects null, casts to b8 and returns its a field.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {
   public static final Canvas SHARED_CANVAS = new Canvas();

   public static final Canvas getCanvas(yy canvas) {
      canvas.getClass();
      return ((b8)canvas).a;
   }
}
