package jp.co.ixnerex.toaster.content;

import unnamed.alb;
import unnamed.amf;
import unnamed.bml;
import unnamed.FileMetadata;

/**
 * Uses the description field of the content's metadata.
 */
public final class DescriptionExtractor extends bml implements amf {
    @Override
    public final Object apply(final Object o) {
        final FileMetadata item = (FileMetadata) o;
        return alb.a(item.description);
    }
}
