// Stand-in for the graphics-layer node OnPlacedElement makes: x its layer block; a layout-modifier node that measures
// its content and places it (with its layer), so it has a coordinator of its own.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;

public final class rt extends uh2 implements vs1 {
    public Function1 x;

    public rt(Function1 callback) {
        this.x = callback;
    }

    @Override
    public x62 c(y62 scope, s62 measurable, long constraints) {
        y03 placeable = measurable.z(constraints);
        return scope.G(placeable.j, placeable.k, MapsKt.emptyMap(), new yw0(2, placeable, this));
    }
}
