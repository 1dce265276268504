// Stand-in for Compose's maybeCachedBoxMeasurePolicy (c).
package unnamed;

public final class uu {
    public static w62 c(os alignment, boolean propagateMinConstraints) {
        return new y40("Box", null, alignment);
    }
}
