// Stand-in for Modifier.semantics as PlayerOverlayContent names it: zp3.a.
package unnamed;

public final class BoxModifiers {
    public static Modifier boxWithModifier(Modifier modifier, boolean mergeDescendants, TrackConsumer properties) {
        return zp3.a((vh2) modifier, mergeDescendants, properties);
    }
}
