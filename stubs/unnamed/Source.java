// Stand-in for Okio's Source as the project calls it: read up to byteCount bytes into a sink.
package unnamed;

import java.io.IOException;

public interface Source {
    long read(long byteCount, Buffer sink) throws IOException;

    Timeout timeout();

    void close() throws IOException;
}
