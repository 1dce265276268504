// Stand-in for Compose's size modifiers (d, e fillMaxWidth; f height; p width; s wrapContentWidth): nothing is
// measured here, so they leave the modifier as it is.
package unnamed;

public final class ru3 {
    public static vh2 d(vh2 modifier, float fraction) {
        return modifier;
    }

    public static vh2 e(vh2 modifier, float fraction) {
        return modifier;
    }

    public static vh2 f(vh2 modifier, float height) {
        return modifier;
    }

    public static vh2 p(vh2 modifier, float width) {
        return modifier;
    }

    public static vh2 s(vh2 modifier, os align) {
        return modifier;
    }
}
