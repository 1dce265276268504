// Stand-in for AsyncImagePainter's size resolver (kind 4): the painter whose draw size it gives.
package unnamed;

public final class e52 {
    public final fk a;

    public e52(fk painter, int kind) {
        this.a = painter;
    }
}
