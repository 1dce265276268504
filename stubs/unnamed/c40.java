// Stand-in for Coil's ImageLoader.Builder: l the default options, m the lazy disk cache, n the components.
package unnamed;

import android.content.Context;
import kotlin.Lazy;

public final class c40 {
    public final Context k;
    public Object l = new yk0();
    public Lazy m;
    public x60 n = new x60(dy2.R(new java.util.ArrayList()), dy2.R(new java.util.ArrayList()),
            dy2.R(new java.util.ArrayList()), dy2.R(new java.util.ArrayList()), dy2.R(new java.util.ArrayList()));

    public c40(Context context) {
        this.k = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public ge3 j() {
        return new ge3(k, (yk0) l, m, n);
    }
}
