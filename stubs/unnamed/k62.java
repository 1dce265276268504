// Stand-in for Compose's TextPaint.setAlpha(Float) (P): a non-NaN alpha, kept within 0..1, becomes the paint's 0..255 alpha.
package unnamed;

import android.text.TextPaint;

public final class k62 {
    public static void P(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
    }
}
