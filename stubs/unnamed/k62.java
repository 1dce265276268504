// Stand-in for Compose's TextPaint.setAlpha(Float) (P): a non-NaN alpha, kept within 0..1, becomes the paint's 0..255 alpha;
// and for Modifier.clickable (q; mask bit 0 leaves enabled at its default, true) and selectable (r; a
// clickable keeps the selection of the modifier it is added to).
package unnamed;

import android.text.TextPaint;
import kotlin.jvm.functions.Function0;

public final class k62 {
    public static vh2 q(vh2 modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return (mask & 1) != 0 || enabled ? r(modifier, null, onClick) : modifier;
    }

    public static vh2 r(vh2 modifier, Boolean selected, Function0 onClick) {
        return new vh2() {
            @Override
            public Function0 onClick() {
                return onClick;
            }

            @Override
            public Boolean selected() {
                return selected != null ? selected : modifier.selected();
            }
        };
    }

    public static void P(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
    }
}
