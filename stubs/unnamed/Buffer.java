// Stand-in for Okio's Buffer: a circular list of segments from head, holding size bytes.
package unnamed;

import java.nio.ByteBuffer;

public class Buffer {
    public Segment head;
    public long size;

    /** The tail segment when it has minimumCapacity bytes free, else a new tail. */
    public Segment writableSegment(int minimumCapacity) {
        if (head == null) {
            Segment result = SegmentPool.take();
            head = result;
            result.prev = result;
            result.next = result;
            return result;
        }
        Segment tail = head.prev;
        return tail.limit + minimumCapacity > 8192 ? tail.push(SegmentPool.take()) : tail;
    }

    /** Copies the source's remaining bytes in; returns their count. */
    public int write(ByteBuffer source) {
        int byteCount = source.remaining();
        for (int remaining = byteCount; remaining > 0; ) {
            Segment tail = writableSegment(1);
            int toCopy = Math.min(remaining, 8192 - tail.limit);
            source.get(tail.data, tail.limit, toCopy);
            remaining -= toCopy;
            tail.limit += toCopy;
        }
        size += byteCount;
        return byteCount;
    }

    /** Removes and returns all the bytes, recycling the emptied segments. */
    public byte[] readByteArray() {
        byte[] bytes = new byte[(int) size];
        for (int offset = 0; head != null; ) {
            Segment segment = head;
            int count = segment.limit - segment.pos;
            System.arraycopy(segment.data, segment.pos, bytes, offset, count);
            offset += count;
            head = segment.pop();
            SegmentPool.recycle(segment);
        }
        size = 0;
        return bytes;
    }
}
