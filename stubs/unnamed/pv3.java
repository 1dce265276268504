// Stand-in for Material3's Slider (a): records its value and keeps its callbacks (onValueChange, onValueChangeFinished,
// while enabled); a drag's value is kept in the range
// and snapped to the steps, as the slider does (mask bit 3 leaves enabled at its default, true).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class pv3 {
    public static void a(float value, Function1 onValueChange, vh2 modifier, boolean enabled, a30 range, int steps,
            Function0 onValueChangeFinished, Object colors, Object interactionSource, ka1 composer, int changed, int mask) {
        Node node = composer.leaf("Slider", null, modifier).set("value", value);
        boolean on = (mask & 8) != 0 || enabled;
        float step = (range.end - range.start) / (steps + 1);
        node.set("onValueChange", !on ? null : (Function1) dragged -> {
            float v = Math.max(range.start, Math.min(range.end, (Float) dragged));
            return onValueChange.invoke(steps > 0 ? range.start + Math.round((v - range.start) / step) * step : v);
        });
        node.set("onValueChangeFinished", on ? onValueChangeFinished : null);
    }
}
