// Stand-in for Coil's SuccessResult: a the loaded drawable.
package unnamed;

import android.graphics.drawable.Drawable;

public final class e24 extends dj1 {
    public final Drawable a;
    public final cj1 request;

    public e24(Drawable drawable, cj1 request) {
        this.a = drawable;
        this.request = request;
    }

    @Override
    public cj1 b() {
        return request;
    }
}
