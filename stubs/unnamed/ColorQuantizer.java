// Stand-in for AndroidX Palette's ColorCutQuantizer: colours cut to 5 bits a channel, the filtered ones
// split by median cut into at most 16 boxes, each box's average colour a swatch.
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ColorQuantizer {
    public final List<ColorSwatch> swatches = new ArrayList<>();

    public ColorQuantizer(int[] pixels, SwatchFilter[] filters) {
        Map<Integer, Integer> histogram = new LinkedHashMap<>();
        for (int pixel : pixels) {
            histogram.merge(pixel & 0xF8F8F8, 1, Integer::sum);
        }
        List<int[]> colors = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : histogram.entrySet()) {
            if (allowed(entry.getKey(), filters)) {
                colors.add(new int[]{entry.getKey(), entry.getValue()});
            }
        }
        List<List<int[]>> boxes = new ArrayList<>();
        if (!colors.isEmpty()) {
            boxes.add(colors);
        }
        // The box count is fixed at 16 here, whereas ColorCutQuantizer takes maxColors from its
        // caller.
        while (boxes.size() < 16) {
            List<int[]> box = null;
            long largest = -1;
            for (List<int[]> candidate : boxes) {
                if (candidate.size() > 1 && volume(candidate, -1) > largest) {
                    box = candidate;
                    largest = volume(candidate, -1);
                }
            }
            if (box == null) {
                break;
            }
            // Splits along the widest channel, where half the population is reached.
            int shift = volume(box, 16) >= Math.max(volume(box, 8), volume(box, 0)) ? 16 : volume(box, 8) >= volume(box, 0) ? 8 : 0;
            box.sort(Comparator.comparingInt(c -> (c[0] >> shift) & 0xFF));
            int total = 0, count = 0, at = 1;
            for (int[] c : box) {
                total += c[1];
            }
            for (int i = 0; i < box.size() - 1; i++) {
                count += box.get(i)[1];
                at = i + 1;
                if (count * 2 >= total) {
                    break;
                }
            }
            boxes.remove(box);
            boxes.add(new ArrayList<>(box.subList(0, at)));
            boxes.add(new ArrayList<>(box.subList(at, box.size())));
        }
        for (List<int[]> box : boxes) {
            long r = 0, g = 0, b = 0, population = 0;
            for (int[] c : box) {
                r += (long) ((c[0] >> 16) & 0xFF) * c[1];
                g += (long) ((c[0] >> 8) & 0xFF) * c[1];
                b += (long) (c[0] & 0xFF) * c[1];
                population += c[1];
            }
            int rgb = 0xFF000000 | Math.round(r / (float) population) << 16 | Math.round(g / (float) population) << 8
                    | Math.round(b / (float) population);
            if (allowed(rgb, filters)) {
                swatches.add(new ColorSwatch(rgb, (int) population));
            }
        }
    }

    private static boolean allowed(int rgb, SwatchFilter[] filters) {
        if (filters != null) {
            for (SwatchFilter filter : filters) {
                if (!filter.isAllowed(rgb, ColorSwatch.hsl(rgb))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The box's extent along one channel (shift 16, 8 or 0), or its volume (shift -1). */
    private static long volume(List<int[]> box, int shift) {
        if (shift < 0) {
            return volume(box, 16) * volume(box, 8) * volume(box, 0);
        }
        int min = 255, max = 0;
        for (int[] c : box) {
            min = Math.min(min, (c[0] >> shift) & 0xFF);
            max = Math.max(max, (c[0] >> shift) & 0xFF);
        }
        return (max - min) / 8 + 1;
    }
}
