// Stand-in for a shrunk lambda class: case 10 gives a NestedScrollNode's nested scope, case 26 a BrushTextStyle's shader for its size.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class hv1 implements Function0 {
    private final Object captured;
    private final int which;

    public hv1(Object captured, int which) {
        this.captured = captured;
        this.which = which;
    }

    @Override
    public Object invoke() {
        switch (which) {
            case 10:
                return ((NestedScrollNode) captured).Q0();
            case 26: {
                BrushTextStyle style = (BrushTextStyle) captured;
                long size = ((nu3) style.sizeState.getValue()).a;
                // No shader for an unspecified or empty size.
                if (size == nu3.UNSPECIFIED || or2.x(size) <= 0f || or2.y(size) <= 0f) return null;
                return style.brushSpec.createShader(size);
            }
            default:
                throw new IllegalStateException("hv1 case " + which);
        }
    }
}
