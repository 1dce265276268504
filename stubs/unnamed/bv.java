// Stand-in for Media3's LongArray, shrunk (the byte is R8's constructor tag); d is its size.
package unnamed;

public final class bv {
    private long[] values;
    private int size;

    public bv(int initialCapacity, byte unused) { values = new long[initialCapacity]; }

    public void add(long value) {
        if (size == values.length) {
            values = java.util.Arrays.copyOf(values, Math.max(1, size * 2));
        }
        values[size++] = value;
    }

    public long get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return values[index];
    }

    public int d() { return size; }
}
