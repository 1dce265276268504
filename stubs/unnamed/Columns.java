// Stand-in for Compose's maybeCachedBoxMeasurePolicy as PlayerOverlayContent names it (remember): uu.c.
package unnamed;

public final class Columns {
    public static MeasureRule remember(os alignment, boolean propagateMinConstraints) {
        return uu.c(alignment, propagateMinConstraints);
    }
}
