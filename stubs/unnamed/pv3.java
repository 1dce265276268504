// Stand-in for Material3's Slider (a): records its value and keeps its callbacks (onValueChange, onValueChangeFinished,
// while enabled); a drag's value is kept in the range
// and snapped to the steps, as the slider does (mask bit 3 leaves enabled at its default, true).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class pv3 {
    public static void a(float value, Function1 onValueChange, vh2 modifier, boolean enabled, ClosedFloatingPointRange<Float> range, int steps,
            Function0 onValueChangeFinished, Object colors, Object interactionSource, ka1 composer, int changed, int mask) {
        Node node = composer.leaf("Slider", null, modifier).set("value", value);
        boolean on = (mask & 8) != 0 || enabled;
        float start = range.getStart(), end = range.getEndInclusive();
        float step = (end - start) / (steps + 1);
        node.set("onValueChange", !on ? null : (Function1) dragged -> {
            float v = Math.max(start, Math.min(end, (Float) dragged));
            return onValueChange.invoke(steps > 0 ? start + Math.round((v - start) / step) * step : v);
        });
        node.set("onValueChangeFinished", on ? onValueChangeFinished : null);
    }
}
