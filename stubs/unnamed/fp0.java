// Stand-in for Coil's DiskLruCache: files in a directory, a journal of its operations, trimmed to
// a size; r counts the operations since the journal was last rebuilt, s writes the journal, u/v
// tell initialized/closed, w/x record a failed trim/rebuild.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

public final class fp0 {
    public final File directory;
    public final long maxSize;
    public int r;
    public sd3 s;
    public boolean u = true;
    public boolean v;
    public boolean w;
    public boolean x;

    public fp0(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
        directory.mkdirs();
    }

    /** Deletes the oldest files until the entries fit in maxSize. */
    public void K() throws IOException {
        File[] files = entries();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        for (File file : files) {
            if (size <= maxSize) {
                break;
            }
            size -= file.length();
            if (!file.delete()) {
                throw new IOException("failed to delete " + file);
            }
        }
        w = false;
    }

    /** Writes the journal anew, one CLEAN line per entry. */
    public void N() throws IOException {
        sd3 writer = new sd3(new FileOutputStream(new File(directory, "journal")));
        for (File file : entries()) {
            writer.write("CLEAN " + file.getName() + " " + file.length() + "\n");
        }
        writer.flush();
        if (s != null) {
            s.close();
        }
        s = writer;
        r = 0;
        x = false;
    }

    private File[] entries() {
        File[] files = directory.listFiles(file -> file.isFile() && !file.getName().equals("journal"));
        return files != null ? files : new File[0];
    }
}
