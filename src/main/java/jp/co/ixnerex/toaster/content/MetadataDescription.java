/*
 * Formats the download_description string resource with the content metadata's file name.
 * Resources are passed in at format time, so the object holds no Context.
 */
package jp.co.ixnerex.toaster.content;

import android.content.res.Resources;

import jp.co.ixnerex.toaster.R;

import unnamed.ContentMetadata;

/** The download description shown for a content. */
public final class MetadataDescription {
    private final ContentMetadata metadata;

    public MetadataDescription(ContentMetadata metadata) {
        this.metadata = metadata;
    }

    public final String format(Resources resources) {
        return resources.getString(R.string.download_description, metadata.getFileName());
    }
}
