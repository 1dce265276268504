// Stand-in for Okio's Buffer as the shrunk build named it (temporary; joins Buffer).
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class zv {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public int write(ByteBuffer source) {
        int count = source.remaining();
        byte[] data = new byte[count];
        source.get(data);
        bytes.write(data, 0, count);
        return count;
    }

    public byte[] readByteArray() {
        byte[] data = bytes.toByteArray();
        bytes.reset();
        return data;
    }
}
