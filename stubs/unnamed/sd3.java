// Stand-in for Okio's buffered sink: a writer over a byte sink.
package unnamed;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

public final class sd3 extends BufferedWriter {
    public sd3(OutputStream sink) {
        super(new OutputStreamWriter(sink, StandardCharsets.UTF_8));
    }
}
