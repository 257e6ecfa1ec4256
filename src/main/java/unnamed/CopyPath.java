/*
 * Keeps the absolute path as a String, so requests serialize; file() builds a new File on each
 * call.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;

/** One end of a copy request. */
public final class CopyPath implements Serializable {
    private final String path;

    public CopyPath(File file) {
        path = file.getAbsolutePath();
    }

    public File file() { return new File(path); }
}
