// Stand-in for Coil's ErrorResult: a the error drawable (null for none), c the failure.
package unnamed;

import android.graphics.drawable.Drawable;

public final class vx0 extends dj1 {
    public final Drawable a;
    public final cj1 request;
    public final Throwable c;

    public vx0(Drawable drawable, cj1 request, Throwable throwable) {
        this.a = drawable;
        this.request = request;
        this.c = throwable;
    }

    @Override
    public cj1 b() {
        return request;
    }
}
