/*
 * Pairs a source factory for stored files with metadata loading for URIs; DefaultHandler
 * implements both.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** Sources and metadata of contents. */
public interface DataHandler {
    ContentSource sourceFor(File file);
    ContentMetadata load(Context context, Uri uri);
}
