// Stand-in for Coil's AsyncImagePainter.State.Success: a the painter, b the result.
package unnamed;

public final class zj {
    public final mx2 a;
    public final e24 b;

    public zj(mx2 painter, e24 result) {
        this.a = painter;
        this.b = result;
    }
}
