// Stand-in for Coil's AsyncImagePainter.State.Error: a the painter (or null), b the result.
package unnamed;

public final class xj {
    public final mx2 a;
    public final vx0 b;

    public xj(mx2 painter, vx0 result) {
        this.a = painter;
        this.b = result;
    }
}
