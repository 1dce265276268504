/*
 * Tests TimeoutOrStreamSource in two forms: one reads from an InputStream under a plain Timeout,
 * and the other wraps a second source with an AsyncTimeout. The helpers over, bytes and failure
 * build a source over a given stream, over zero-filled bytes, or over a stream whose read throws a
 * given Error. The checks cover how much one read takes, what happens at end of stream, how errors
 * are mapped, and how often the timeout is entered and exited and the stream is closed.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.ByteBuffer;
import org.junit.Test;

public class TimeoutOrStreamSourceTest {
    static TimeoutOrStreamSource over(InputStream in) {
        return new TimeoutOrStreamSource(in, new Timeout());
    }

    static TimeoutOrStreamSource bytes(int count) {
        return over(new ByteArrayInputStream(new byte[count]));
    }

    static Throwable failure(Error error) {
        return assertThrows(Throwable.class, () -> over(new InputStream() {
            public int read() { throw error; }
        }).read(10, new Buffer()));
    }

    @Test
    public void readsAtMostTheTailsFreeSpace() {
        var sink = new zv();
        sink.write(ByteBuffer.wrap(new byte[8000]));
        var source = bytes(5000);
        // Writing 8000 bytes leaves 192 free in the tail, so the first read is capped at 192 and
        // the second one, in a new segment, takes the full 1000, for 9192 bytes in total.
        assertEquals(192, source.read(1000, sink));
        assertEquals(1000, source.read(1000, sink));
        assertEquals(9192, sink.size);
        assertEquals(0, source.read(0, sink));
        assertEquals("byteCount < 0: -1", assertThrows(IllegalArgumentException.class, () -> source.read(-1, sink)).getMessage());
    }

    @Test
    public void endOfStreamUnlinksAnEmptyTail() {
        var empty = new Buffer();
        assertEquals(-1, bytes(0).read(10, empty));
        // The segment added for the read is unlinked again when nothing arrives, so an empty
        // buffer still has a null head.
        assertNull(empty.head);
        var full = new Buffer();
        full.write(ByteBuffer.wrap(new byte[8192]));
        assertEquals(-1, bytes(0).read(10, full));
        // With its single 8192-byte segment full, the buffer is left as it was, and that segment
        // still links to itself.
        assertSame(full.head, full.head.next);
    }

    @Test
    public void socketNameFailuresBecomeIOExceptions() {
        Error socket = new AssertionError("getsockname failed", new Exception());
        Error noCause = new AssertionError("getsockname failed"), other = new AssertionError("x", new Exception());
        // An AssertionError with the message getsockname failed and a cause comes back wrapped,
        // with that error as its cause; one with no cause, or with any other message, is thrown as
        // it is.
        assertArrayEquals(new Object[] {socket, noCause, other}, new Object[] {failure(socket).getCause(), failure(noCause), failure(other)});
    }

    @Test
    public void readsAndClosesUnderATimeout() throws IOException {
        int[] calls = new int[3];
        var timeout = new AsyncTimeout() {
            public void enter() { calls[0]++; super.enter(); }
            public boolean exit() { calls[1]++; return super.exit(); }
        };
        var source = new TimeoutOrStreamSource(timeout, over(new ByteArrayInputStream(new byte[3]) {
            public void close() { calls[2]++; }
            public String toString() { return "bytes"; }
        }));
        assertEquals(3, source.read(10, new Buffer()));
        source.close();
        // One read and one close each enter and exit the timeout once, which gives two of each,
        // and the close reaches the stream once.
        assertArrayEquals(new int[] {2, 2, 1}, calls);
        assertEquals("AsyncTimeout.source(source(bytes))", source.toString());

        // Setting hasDeadline makes enter queue the timeout, so exit can report it; the test
        // expects the deadline to have already passed, so both read and close then throw.
        timeout.hasDeadline = true;
        var sink = new Buffer();
        assertEquals("timeout", assertThrows(IOException.class, () -> source.read(10, sink)).getMessage());
        assertThrows(IOException.class, source::close);
        var failing = new TimeoutOrStreamSource(timeout, over(new InputStream() {
            public int read() throws IOException { throw new EOFException(); }
        }));
        // When the stream throws while the timeout has fired, the stream's exception becomes the
        // cause of the InterruptedIOException that newTimeoutException builds.
        assertTrue(assertThrows(InterruptedIOException.class, () -> failing.read(10, sink)).getCause() instanceof EOFException);
    }
}
