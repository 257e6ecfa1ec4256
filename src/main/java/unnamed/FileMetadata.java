/*
 * A plain mutable holder whose fields stay null until they are set.
 */
package unnamed;

/** Metadata of a content file: description (HTML), vendor, thumbnail URL and link URL. */
public final class FileMetadata {
    public String description;
    public String vendor;
    public String thumbnailUrl;
    public String linkUrl;
}
