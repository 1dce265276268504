// Stand-in for Kotlin's FileSystemException (kotlin.io).
package unnamed;

import java.io.File;

import kotlin.io.FileSystemException;

public final class j30 extends FileSystemException {
    public j30(File file, File other, String reason) {
        super(file, other, reason);
    }
}
