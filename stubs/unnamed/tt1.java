// Stand-in for Compose's LayoutWeightElement (a row child's weight and fill); nothing is measured here.
package unnamed;

public final class tt1 implements vh2 {
    public final float weight;
    public final boolean fill;

    public tt1(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
