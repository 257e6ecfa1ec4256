/*
 * Gives display data for a content file. The title is the file's name without its folder, and
 * source always returns NoValue.MODULE$.
 */
package jp.co.ixnerex.toaster.content;

import android.content.res.Resources;

import java.io.File;

import unnamed.ContentSource;
import unnamed.Maybe;
import unnamed.NoValue;
import unnamed.ala;
import unnamed.alb;

/** Name and metadata of a content file. */
public final class FileInfo {
    private final File file;

    public FileInfo(ContentSource source, File file) {
        this.file = file;
    }

    /** The metadata (FileMetadata) embedded by the DRM container; the DRM stand-in reads none. */
    public Maybe source() {
        return NoValue.MODULE$;
    }

    /** The title shown in the name row. */
    public ala title(Resources resources) {
        // Example: a file at /x/song.dcf gives the title song.dcf, with the extension kept; the
        // resources are not consulted.
        return alb.a(file.getName());
    }
}
