// Stand-in for Modifier.fillMaxSize as PlayerOverlayContent names it (weight): nothing is measured here.
package unnamed;

public final class ModifierFactory {
    public static Modifier weight(Modifier modifier, float fraction) {
        return modifier;
    }
}
