// Stand-in for Kotlin's InputStream.readBytes() as the shrunk build named it.
package unnamed;

import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

public final class IoUtils {
    public static byte[] readAllBytes(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }
}
