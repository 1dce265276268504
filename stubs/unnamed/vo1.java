// Stand-in for Compose's scroll modifier (S, vertical or horizontal: nothing
// scrolls here) and rememberScrollState (M).
package unnamed;

public final class vo1 {
    public static vh2 S(vh2 modifier, ym3 state, boolean vertical) {
        return modifier;
    }

    public static ym3 M(ka1 composer) {
        Object state = composer.K();
        if (state == y80.a) composer.i0(state = new ym3());
        return (ym3) state;
    }
}
