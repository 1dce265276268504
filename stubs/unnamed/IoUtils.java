// Stand-in for Kotlin's InputStream.readBytes() and copyTo(), and kotlinx's CompletableDeferred(), as
// the shrunk build named them.
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class IoUtils {
    public static byte[] readAllBytes(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }

    public static byte[] readBytes(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }

    public static long copy(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    public static CompletableTask newTask() {
        return new CompletableTask();
    }
}
