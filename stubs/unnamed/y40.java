// Stand-in for Compose's row, column and box measure policies: which one, with its arrangement and alignment (nothing
// is measured here).
package unnamed;

public class y40 implements w62 {
    public final String kind;
    public final Object arrangement;
    public final os alignment;

    public y40(String kind, Object arrangement, os alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
