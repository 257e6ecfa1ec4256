/*
 * Holds one File, fixed at construction and returned by getFile.
 */
package jp.co.ixnerex.toaster.content;

import java.io.File;

/** The destination file of a download. */
public final class DownloadFile {
    private final File file;

    public DownloadFile(File file) {
        this.file = file;
    }

    public final File getFile() {
        return file;
    }
}
