// Stand-in for Okio's blackhole sink: takes bytes and keeps none.
package unnamed;

import java.io.OutputStream;

public final class ot extends OutputStream {
    @Override
    public void write(int b) {
    }
}
