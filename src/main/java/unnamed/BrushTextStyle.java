/*
 * Text span that, on each draw-state update, passes the paint and the stored alpha to k62.P and
 * then sets the shader held in shaderState, which is built from this span.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class BrushTextStyle extends CharacterStyle implements UpdateAppearance {
    public final ps3 brushSpec;
    public final float alpha;
    public final iy2 sizeState;
    public final sn0 shaderState;

    public BrushTextStyle(ps3 brushSpec, float f) {
        this.brushSpec = brushSpec;
        this.alpha = f;
        this.sizeState = nr2.F(new nu3(9205357640488583168L));
        this.shaderState = cx3.b(new hv1(this, 26));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        k62.P(textPaint, this.alpha);
        // The shader is fetched from shaderState on every update instead of being kept in a field.
        textPaint.setShader((Shader) this.shaderState.getValue());
    }
}
