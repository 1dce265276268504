// Stand-in for AndroidX Palette's Target: the saturation and lightness bounds {min, target, max} of
// the six default targets and the weights {saturation, lightness, population} of a swatch's score.
package unnamed;

public final class PaletteTarget {
    public static final PaletteTarget LIGHT_VIBRANT = new PaletteTarget(0.35F, 1F, 1F, 0.55F, 0.74F, 1F);
    public static final PaletteTarget VIBRANT = new PaletteTarget(0.35F, 1F, 1F, 0.3F, 0.5F, 0.7F);
    public static final PaletteTarget DARK_VIBRANT = new PaletteTarget(0.35F, 1F, 1F, 0F, 0.26F, 0.45F);
    public static final PaletteTarget LIGHT_MUTED = new PaletteTarget(0F, 0.3F, 0.4F, 0.55F, 0.74F, 1F);
    public static final PaletteTarget MUTED = new PaletteTarget(0F, 0.3F, 0.4F, 0.3F, 0.5F, 0.7F);
    public static final PaletteTarget DARK_MUTED = new PaletteTarget(0F, 0.3F, 0.4F, 0F, 0.26F, 0.45F);

    public final float[] saturationTargets;
    public final float[] lightnessTargets;
    public final float[] weights = {0.24F, 0.52F, 0.24F};

    PaletteTarget(float minSat, float sat, float maxSat, float minLight, float light, float maxLight) {
        saturationTargets = new float[]{minSat, sat, maxSat};
        lightnessTargets = new float[]{minLight, light, maxLight};
    }
}
