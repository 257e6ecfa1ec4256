/*
 * Treats an existing regular file as content when its name ends in .dcf, in any letter case;
 * directories never match.
 */
package jp.co.ixnerex.toaster.content;

import java.io.File;

/** Recognizes stored protected contents (DCF files). */
public final class ContentFiles {
    public static final ContentFiles MODULE$ = new ContentFiles();

    public final boolean isContentFile(File file) {
        return file.isFile() && file.getName().toLowerCase().endsWith(".dcf");
    }
}
