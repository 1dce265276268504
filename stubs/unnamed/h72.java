// Stand-in for AsyncImagePainter's request target (kind 3): the painter it updates.
package unnamed;

public final class h72 {
    public final fk a;

    public h72(fk painter, int kind) {
        this.a = painter;
    }
}
