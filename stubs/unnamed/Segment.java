// Stand-in for Okio's Segment: 8192 bytes, readable from pos to limit, linked in a circular list.
package unnamed;

public final class Segment {
    public final byte[] data = new byte[8192];
    public int pos;
    public int limit;
    public Segment next;
    public Segment prev;

    /** Unlinks this segment; returns its successor, or null when it was alone. */
    public Segment pop() {
        Segment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    public Segment push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}
