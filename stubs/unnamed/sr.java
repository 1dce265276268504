// Stand-in for a shrunk composable lambda class; variant 4 (the one here): the tab row's indicator, laid out by the
// row's indicator lambda with the indicator state.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class sr implements Function2 {
    public final int variant;
    public final Function3 layout;
    public final b54 state;

    public sr(int variant, Function3 layout, b54 state) {
        this.variant = variant;
        this.layout = layout;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return layout.invoke(state, composer, changed);
    }
}
