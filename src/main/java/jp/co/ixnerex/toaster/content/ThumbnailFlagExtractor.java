package jp.co.ixnerex.toaster.content;

import unnamed.alb;
import unnamed.amf;
import unnamed.bml;
import unnamed.FileMetadata;

/**
 * Uses the thumbnail URL field of a file list item (whether it is set is the thumbnail flag).
 */
public final class ThumbnailFlagExtractor extends bml implements amf {
    @Override
    public final Object apply(final Object o) {
        final FileMetadata item = (FileMetadata) o;
        return alb.a(item.thumbnailUrl);
    }
}
