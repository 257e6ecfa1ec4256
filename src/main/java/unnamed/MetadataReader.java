/*
 * Looks up the ContentMetadata of a stored file path.
 */
package unnamed;

/** Reads the metadata of a stored content file; null when it has none. */
public interface MetadataReader {
    ContentMetadata read(String path);
}
