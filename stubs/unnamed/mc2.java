// Stand-in for Compose's LazyGridSlots: k the cross-axis offset of each slot.
package unnamed;

public final class mc2 {
    public final int[] k;

    public mc2(int[] positions) {
        this.k = positions;
    }
}
