// Stand-in for Coil's DefaultRequestOptions: fifteen options, copied by bit mask (a clear bit
// takes the given value, a set bit keeps the old one). Option 4 is the memory cache.
package unnamed;

public final class yk0 {
    public final Object[] values = new Object[15];

    public static yk0 a(yk0 old, Object value, int defaultsMask) {
        yk0 copy = new yk0();
        for (int i = 0; i < copy.values.length; i++) {
            copy.values[i] = (defaultsMask & (1 << i)) != 0 ? old.values[i] : value;
        }
        return copy;
    }
}
