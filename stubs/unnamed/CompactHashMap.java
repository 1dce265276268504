// Stand-in for AndroidX Collection's ArrayMap as the shrunk build named it.
package unnamed;

public final class CompactHashMap extends CompactMap {
    public CompactHashMap(int capacity) {
        super(capacity);
    }
}
