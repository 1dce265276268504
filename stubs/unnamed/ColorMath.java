// Stand-in for Compose's Color(argb), luminance() and lerp() on sRGB colours packed as Compose packs
// them (ARGB in the high 32 bits); lerp mixes each channel linearly.
package unnamed;

public final class ColorMath {
    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    /** Relative luminance, from 0 to 1. */
    public static float luminance(long color) {
        int argb = (int) (color >>> 32);
        double l = 0.2126 * linear(argb >> 16) + 0.7152 * linear(argb >> 8) + 0.0722 * linear(argb);
        return (float) Math.min(1.0, Math.max(0.0, l));
    }

    public static long lerp(long start, long stop, float fraction) {
        int a = (int) (start >>> 32), b = (int) (stop >>> 32), mixed = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = (a >>> shift) & 0xFF, to = (b >>> shift) & 0xFF;
            mixed |= Math.round(from + (to - from) * fraction) << shift;
        }
        return fromArgb(mixed);
    }

    private static double linear(int channel) {
        double c = (channel & 0xFF) / 255.0;
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}
