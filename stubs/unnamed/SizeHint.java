// Stand-in for Media3's artwork size hint of API 29.
package unnamed;

public final class SizeHint {
    public final int[] sizes;
    public final int count;

    public SizeHint(int[] sizes, int count) {
        this.sizes = sizes;
        this.count = count;
    }
}
