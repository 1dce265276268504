// Stand-in for Compose's Placeable: j its width, k its height; place puts it at a position in its parent.
package unnamed;

public class y03 {
    public final int j;
    public final int k;
    public int x;
    public int y;
    public boolean placed;

    public y03(int width, int height) {
        this.j = width;
        this.k = height;
    }

    public final void place(int x, int y) {
        this.x = x;
        this.y = y;
        this.placed = true;
    }
}
