// Stand-in for AndroidX Palette's Swatch: a colour, how many pixels it stands for, and its HSL.
package unnamed;

public final class ColorSwatch {
    public final int rgb;
    public final int population;

    public ColorSwatch(int rgb, int population) {
        this.rgb = rgb;
        this.population = population;
    }

    public float[] getHsl() {
        return hsl(rgb);
    }

    /** Hue in degrees, saturation and lightness from 0 to 1, as ColorUtils.RGBToHSL. */
    static float[] hsl(int rgb) {
        float r = ((rgb >> 16) & 0xFF) / 255F, g = ((rgb >> 8) & 0xFF) / 255F, b = (rgb & 0xFF) / 255F;
        float max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b)), delta = max - min;
        float l = (max + min) / 2F, h = 0F, s = 0F;
        if (delta != 0F) {
            h = max == r ? ((g - b) / delta) % 6F : max == g ? (b - r) / delta + 2F : (r - g) / delta + 4F;
            s = delta / (1F - Math.abs(2F * l - 1F));
        }
        h = (h * 60F) % 360F;
        return new float[]{h < 0F ? h + 360F : h, Math.min(s, 1F), Math.min(l, 1F)};
    }
}
