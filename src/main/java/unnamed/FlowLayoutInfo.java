/*
 * Holds a line of ju1 items with their spans and places them. The constructor takes the largest
 * item n and adds spacing to get totalSize. layoutItems walks the items in order and gives each
 * one the entry of the layout's offset array found at the sum of the earlier spans.
 */
package unnamed;

import java.util.List;

public final class FlowLayoutInfo {
    public final int count;
    public final ju1[] items;
    public final mc2 layout;
    public final List sizes;
    public final int spacing;
    public final int maxItemSize;
    public final int totalSize;

    public FlowLayoutInfo(int mainDimension, ju1[] infos, mc2 layout, List sizes, int spacing) {
        this.count = mainDimension;
        this.items = infos;
        this.layout = layout;
        this.sizes = sizes;
        this.spacing = spacing;

        int maxSize = 0;
        int len = infos.length;
        for (int i = 0; i < len; ++i) {
            ju1 info = infos[i];
            maxSize = Math.max(maxSize, info.n);
        }

        this.maxItemSize = maxSize;
        int result = this.maxItemSize + this.spacing;
        // Negative spacing can drive the sum below zero: a largest size of 10 with spacing -15
        // gives -5, which is stored as 0.
        result = result >= 0 ? result : 0;
        this.totalSize = result;
    }

    public final ju1[] layoutItems(int offset, int crossOffset, int crossSize) {
        ju1[] infos = this.items;

        int row = 0;
        int index = 0;
        for (ju1 item : infos) {
            List sizes = this.sizes;
            ad1 size = (ad1) sizes.get(row);
            int sizeValue = (int) size.a;

            int[] offsets = (int[]) this.layout.k;
            // With spans 1, 2, 1 the items read offsets[0], offsets[1] and offsets[3]; sizes needs
            // one entry for each item.
            item.l(offset, offsets[index], crossOffset, crossSize, this.count, index);

            // The next item starts after the span of this one
            index += sizeValue;
            ++row;
        }

        return infos;
    }
}
