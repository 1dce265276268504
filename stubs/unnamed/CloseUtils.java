// Stand-in for Compose's materializeModifier under a second shrunk name: materialize is m9.z.
package unnamed;

public final class CloseUtils {
    public static Modifier materialize(ComposerRuntime composer, Modifier modifier) {
        return m9.z(composer, modifier);
    }
}
