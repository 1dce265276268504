// Stand-in for a shrunk class holding Compose's materializeModifier (z: no composed modifiers here, so it is the modifier itself).
package unnamed;

public final class m9 {
    public static vh2 z(ComposerRuntime composer, Modifier modifier) {
        return (vh2) modifier;
    }
}
