// Stand-in for Coil's AsyncImagePainter: z its image loader (a State), v its content scale, j a painter for a drawable.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class fk {
    public iy2 z;
    public Object v;

    public abstract mx2 j(Drawable drawable);
}
