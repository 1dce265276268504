// Stand-in for Okio's SegmentPool: keeps up to 64 KiB of unlinked segments for reuse.
package unnamed;

public final class SegmentPool {
    private static final int MAX_SIZE = 65536;
    private static Segment next;
    private static int byteCount;

    static synchronized Segment take() {
        Segment result = next;
        if (result == null) {
            return new Segment();
        }
        next = result.next;
        result.next = null;
        byteCount -= 8192;
        return result;
    }

    public static synchronized void recycle(Segment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("segment is still linked");
        }
        // Okio also skips shared segments here; this stub has no shared check.
        if (byteCount + 8192 > MAX_SIZE) {
            return;
        }
        byteCount += 8192;
        segment.next = next;
        segment.pos = 0;
        segment.limit = 0;
        next = segment;
    }
}
