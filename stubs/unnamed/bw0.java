// Stand-in for Kotlin's EmptyList as the shrunk build named it: j the one empty list.
package unnamed;

import java.util.AbstractList;

public final class bw0 extends AbstractList<Object> {
    public static final bw0 j = new bw0();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
