/*
 * Implements Source in two modes chosen by the constructor and stored in kind. Mode 1 copies bytes
 * from an InputStream into the sink's writable segment after checking a Timeout. Mode 0 wraps
 * another source of this class and surrounds each read and close with AsyncTimeout enter and exit,
 * turning late I/O failures into timeout exceptions. read, close, timeout and toString all switch
 * on kind, and delegate and inner change meaning with it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import kotlin.text.StringsKt;

public final class TimeoutOrStreamSource implements Source {
    /**
     * Set only by the constructors: 0 for the AsyncTimeout wrapper, 1 for the InputStream source.
     */
    public final int kind;
    /**
     * Mode 0 keeps the AsyncTimeout here and the wrapped source in inner; mode 1 keeps the
     * InputStream here and the Timeout in inner.
     */
    public final Object delegate;
    public final Object inner;

    public TimeoutOrStreamSource(InputStream inputStream, Timeout timeout) {
        this.kind = 1;
        inputStream.getClass();
        this.delegate = inputStream;
        this.inner = timeout;
    }

    @Override // unnamed.Source
    public final long read(long byteCount, Buffer sink) {
        try {
            int kind = this.kind;
            Object delegateObject = this.delegate;
            Object innerObject = this.inner;
            sink.getClass();
            switch (kind) {
                case 0: {
                    AsyncTimeout asyncTimeout = (AsyncTimeout) delegateObject;
                    TimeoutOrStreamSource timeoutOrStreamSource = (TimeoutOrStreamSource) innerObject;
                    // enter must come before the wrapped read and exit must run on every path;
                    // exit returning true means the deadline passed during the read.
                    asyncTimeout.enter();
                    long result;
                    try {
                        try {
                            // Lets the compiler accept the IOException handler below
                            if (false) {
                                throw (IOException) null;
                            }
                            result = timeoutOrStreamSource.read(byteCount, sink);
                        } catch (IOException e) {
                            // An IOException becomes a timeout exception with it as the cause only
                            // when the deadline passed; otherwise it is rethrown as is.
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        asyncTimeout.exit();
                        throw e;
                    }
                    // A read that succeeded but finished after the deadline still fails with a
                    // timeout, although its bytes are already in the sink.
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return result;
                }
                default:
                    // Zero requested bytes returns 0 without touching the stream or the timeout.
                    if (byteCount == 0) {
                        return 0L;
                    }
                    if (byteCount < 0) {
                        Assertions.failArgument("byteCount < 0: " + byteCount);
                        return 0L;
                    }
                    try {
                        ((Timeout) innerObject).throwIfReached();
                        Segment segmentWritableSegment = sink.writableSegment(1);
                        // A segment holds 8192 bytes, so only its free tail is read: with limit
                        // 8000 and byteCount 1000, 192 bytes are requested.
                        long remaining = 8192 - segmentWritableSegment.limit;
                        long result = byteCount < remaining ? byteCount : remaining;
                        int toRead = (int) result;
                        InputStream inputStream = (InputStream) delegateObject;
                        byte[] data = segmentWritableSegment.data;
                        int limit = segmentWritableSegment.limit;
                        int bytesRead = inputStream.read(data, limit, toRead);
                        if (bytesRead == -1) {
                            // At end of stream, an empty segment is unlinked and returned to the
                            // pool so the sink keeps no empty segment.
                            if (segmentWritableSegment.pos != segmentWritableSegment.limit) {
                                result = -1;
                            } else {
                                sink.head = segmentWritableSegment.pop();
                                SegmentPool.recycle(segmentWritableSegment);
                                result = -1;
                            }
                        } else {
                            // Advancing limit and size together keeps the sink's byte count equal
                            // to the data in its segments.
                            segmentWritableSegment.limit += bytesRead;
                            long readCount = bytesRead;
                            sink.size += readCount;
                            result = readCount;
                        }
                        return result;
                    } catch (AssertionError e2) {
                        // Only an AssertionError that has a cause and whose own message contains
                        // "getsockname failed" becomes an IOException; all others propagate
                        // unchanged.
                        if (e2.getCause() == null) {
                            throw e2;
                        }
                        if (e2.getMessage() == null ? false : StringsKt.contains(e2.getMessage(), "getsockname failed", false)) {
                            throw new IOException(e2);
                        }
                        throw e2;
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // unnamed.Source
    public final Timeout timeout() {
        int encoding = this.kind;
        switch (encoding) {
            case 0:
                return (AsyncTimeout) this.delegate;
            default:
                return (Timeout) this.inner;
        }
    }

    @Override // unnamed.Source
    public final void close() {
        int encoding = this.kind;
        switch (encoding) {
            case 0:
                // Closing in mode 0 gets the same enter and exit handling as read, so a close that
                // runs past the deadline also reports a timeout.
                try {
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.delegate;
                    TimeoutOrStreamSource timeoutOrStreamSource = (TimeoutOrStreamSource) this.inner;
                    asyncTimeout.enter();
                    try {
                        try {
                            // Lets the compiler accept the IOException handler below
                            if (false) {
                                throw (IOException) null;
                            }
                            timeoutOrStreamSource.close();
                        } catch (IOException e) {
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        asyncTimeout.exit();
                        throw e;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            default:
                try {
                    ((InputStream) this.delegate).close();
                    return;
                } catch (Throwable th2) {
                    throw rethrow(th2);
                }
        }
    }

    @Override
    public final String toString() {
        int encoding = this.kind;
        switch (encoding) {
            case 0:
                return "AsyncTimeout.source(" + ((TimeoutOrStreamSource) this.inner) + ")";
            default:
                return "source(" + ((InputStream) this.delegate) + ")";
        }
    }

    public TimeoutOrStreamSource(AsyncTimeout asyncTimeout, TimeoutOrStreamSource source) {
        this.kind = 0;
        this.delegate = asyncTimeout;
        this.inner = source;
    }

    /**
     * Throws any Throwable unchanged, checked or not, with no throws clause; the RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
