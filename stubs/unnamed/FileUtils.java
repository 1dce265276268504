// Stand-in for Kotlin's File.readBytes() as the shrunk build named it.
package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileUtils {
    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }
}
