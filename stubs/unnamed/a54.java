// Stand-in for Material3's scrollable tab row measure policy: its paddings, indicator, line count and scroll data
// (nothing is measured here).
package unnamed;

public final class a54 implements qj2 {
    public final float startPadding, endPadding;
    public final b54 indicator;
    public final int maxLines;
    public final ln3 scrollData;

    public a54(float startPadding, float endPadding, b54 indicator, int maxLines, ln3 scrollData) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.indicator = indicator;
        this.maxLines = maxLines;
        this.scrollData = scrollData;
    }
}
