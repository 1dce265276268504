// Stand-in for Compose's GridItemSpan: a its packed value, the span in slots.
package unnamed;

public final class ad1 {
    public final long a;

    public ad1(long a) {
        this.a = a;
    }
}
