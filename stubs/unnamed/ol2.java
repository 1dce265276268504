// Stand-in for Compose's MutableVector: c adds at the end, k removes the first equal item.
package unnamed;

import java.util.Arrays;

public final class ol2 {
    public Object[] content;
    public int size;

    public ol2(Object[] content) {
        this.content = content;
    }

    public final void c(Object item) {
        if (size == content.length) content = Arrays.copyOf(content, Math.max(16, size * 2));
        content[size++] = item;
    }

    public final boolean k(Object item) {
        for (int i = 0; i < size; i++) {
            if (content[i].equals(item)) {
                System.arraycopy(content, i + 1, content, i, --size - i);
                content[size] = null;
                return true;
            }
        }
        return false;
    }
}
