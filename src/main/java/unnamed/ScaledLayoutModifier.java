/*
 * Layout node that measures its child with the given constraints, reports the child's own width
 * and height, and leaves placement to a yw0.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class ScaledLayoutModifier extends uh2 implements vs1 {
    public float scale;
    public Object value;

    @Override
    public final x62 c(y62 scope, s62 measurable, long constraints) {
        y03 placeable = measurable.z(constraints);
        int width = placeable.j;
        int height = placeable.k;

        yw0 target = new yw0(2, placeable, this);

        return scope.G(width, height, MapsKt.emptyMap(), target);
    }
}
