// Stand-in for Compose's Color.Black and Color.White as the shrunk build named them.
package unnamed;

public final class BaseColors {
    public static final long DARK = ColorMath.fromArgb(0xFF000000);
    public static final long LIGHT = ColorMath.fromArgb(0xFFFFFFFF);
}
