// Stand-in for Compose's LazyGridMeasuredItem: n its main-axis size; l(...) positions it.
package unnamed;

public final class ju1 {
    public final int n;
    public int mainOffset;
    public int crossOffset;
    public int row;
    public int column;

    public ju1(int mainAxisSize) {
        this.n = mainAxisSize;
    }

    public void l(int mainOffset, int crossOffset, int layoutWidth, int layoutHeight, int row, int column) {
        this.mainOffset = mainOffset;
        this.crossOffset = crossOffset;
        this.row = row;
        this.column = column;
    }
}
