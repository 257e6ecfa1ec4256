/*
 * Function from a FileMetadata to alb.a applied to its thumbnailUrl; input of another type throws
 * ClassCastException.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.alb;
import unnamed.amf;
import unnamed.bml;
import unnamed.FileMetadata;

/**
 * Uses the thumbnailUrl field of the content's metadata, the thumbnail reference.
 */
public final class ThumbnailRefExtractor extends bml implements amf {
    @Override
    public final Object apply(final Object o) {
        final FileMetadata item = (FileMetadata) o;
        return alb.a(item.thumbnailUrl);
    }
}
