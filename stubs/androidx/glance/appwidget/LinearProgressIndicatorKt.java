// Stand-in for the setters Glance's LinearProgressIndicator (indeterminate: f h e d; determinate: c a i b) applies.
package androidx.glance.appwidget;

import kotlin.Unit;
import unnamed.ColorSource;
import unnamed.ElementModifier;

public final class LinearProgressIndicatorKt {
    public static Unit f(EmittableLinearProgressIndicator bar, ElementModifier modifier) {
        bar.modifier = modifier;
        return Unit.INSTANCE;
    }

    public static Unit c(EmittableLinearProgressIndicator bar, ElementModifier modifier) {
        return f(bar, modifier);
    }

    public static Unit h(EmittableLinearProgressIndicator bar, Boolean indeterminate) {
        bar.indeterminate = indeterminate;
        return Unit.INSTANCE;
    }

    public static Unit a(EmittableLinearProgressIndicator bar, Float progress) {
        bar.progress = progress;
        return Unit.INSTANCE;
    }

    public static Unit e(EmittableLinearProgressIndicator bar, ColorSource color) {
        bar.color = color;
        return Unit.INSTANCE;
    }

    public static Unit i(EmittableLinearProgressIndicator bar, ColorSource color) {
        return e(bar, color);
    }

    public static Unit d(EmittableLinearProgressIndicator bar, ColorSource backgroundColor) {
        bar.backgroundColor = backgroundColor;
        return Unit.INSTANCE;
    }

    public static Unit b(EmittableLinearProgressIndicator bar, ColorSource backgroundColor) {
        return d(bar, backgroundColor);
    }
}
