// Stand-in for Kotlin's NoSuchFileException (kotlin.io).
package unnamed;

import java.io.File;

import kotlin.io.FileSystemException;

public final class u11 extends FileSystemException {
    public u11(File file, File other, String reason) {
        super(file, other, reason);
    }
}
