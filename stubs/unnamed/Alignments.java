// Stand-in for BoxScope.align and Alignment.Center as PlayerOverlayContent names them; nothing is placed here.
package unnamed;

public final class Alignments {
    public static final os CENTER = new os("Center");

    public static Modifier align(Modifier modifier, os alignment) {
        return modifier;
    }
}
