// Stand-in for a shrunk class holding two libraries' growable buffers: Compose's PartialGapBuffer
// (the text being edited, made from a string) and Media3's LongArray (made with a capacity; the
// byte is R8's constructor tag). d() is the text's length or the array's size.
package unnamed;

public final class bv {
    private final StringBuilder text;
    private long[] values;
    private int size;

    public bv(String text) {
        this.text = new StringBuilder(text);
    }

    public bv(int initialCapacity, byte unused) {
        this.text = null;
        this.values = new long[initialCapacity];
    }

    public int d() {
        return text != null ? text.length() : size;
    }

    public void replace(int start, int end, String replacement) {
        text.replace(start, end, replacement);
    }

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

    @Override
    public String toString() {
        return String.valueOf(text);
    }
}
