/*
 * Keeps no state. Every stored file becomes a FileSource, and the file name comes from the URI's
 * last segment or from the file itself.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/** Metadata from a content's URL or stored file: the file name is its last path segment. */
public final class DefaultHandler implements DataHandler, MetadataReader {
    @Override
    public final ContentSource sourceFor(File file) {
        return new FileSource(file);
    }

    @Override
    public final ContentMetadata load(Context context, Uri uri) {
        // getLastPathSegment is null or empty for a URI with no path, and download is used then;
        // a/b/c.mp4 gives c.mp4.
        String name = uri.getLastPathSegment();
        return new ContentMetadata(TextUtils.isEmpty(name) ? "download" : name);
    }

    @Override
    public final ContentMetadata read(String path) {
        File file = new File(path);
        // Returns null, not an exception, when the path is missing or names a directory.
        return file.isFile() ? new ContentMetadata(file.getName()) : null;
    }
}
