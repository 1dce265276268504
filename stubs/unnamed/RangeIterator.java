// Stand-in for Kotlin's IntProgressionIterator, shrunk: hasMore is its hasNext.
package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class RangeIterator extends IntIterator {
    public boolean hasMore;
    private final int last;
    private int next;

    public RangeIterator(int first, int last) {
        this.next = first;
        this.last = last;
        this.hasMore = first <= last;
    }

    @Override public boolean hasNext() { return hasMore; }

    @Override
    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        hasMore = next != last;
        return hasMore ? next++ : next;
    }
}
