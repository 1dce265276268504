// Stand-in for a shrunk composable lambda class; variant 4 (the one here): the tab row's indicator, laid out by the
// row's indicator lambda with the indicator state.
package unnamed;

public final class sr implements p91 {
    public final int variant;
    public final q91 layout;
    public final b54 state;

    public sr(int variant, q91 layout, b54 state) {
        this.variant = variant;
        this.layout = layout;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return layout.a(state, composer, changed);
    }
}
