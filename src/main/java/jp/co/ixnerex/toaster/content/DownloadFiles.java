/*
 * Builds a download destination by resolving a name inside a directory.
 */
package jp.co.ixnerex.toaster.content;

import java.io.File;

public final class DownloadFiles {
    /** The file for a name in a download folder. */
    public static DownloadFile resolve(String dir, String name) {
        // Follows new File(dir, name): a null dir gives a file for the name alone.
        return new DownloadFile(new File(dir, name));
    }
}
