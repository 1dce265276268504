// Stand-in for AndroidX Palette's default filter: no near-black, near-white or red "I line" colours.
package unnamed;

public final class SwatchFilters {
    public static final SwatchFilter DEFAULT = (rgb, hsl) ->
            hsl[2] < 0.95F && hsl[2] > 0.05F && !(hsl[0] >= 10F && hsl[0] <= 37F && hsl[1] <= 0.82F);
}
