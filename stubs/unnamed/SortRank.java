// Stand-in for the ranked state that carries a rank.
package unnamed;

public final class SortRank implements RankedState {
    public final int rank;

    public SortRank(int rank) {
        this.rank = rank;
    }
}
