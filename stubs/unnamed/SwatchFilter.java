// Stand-in for AndroidX Palette's Palette.Filter: whether a colour may make a swatch.
package unnamed;

public interface SwatchFilter {
    boolean isAllowed(int rgb, float[] hsl);
}
