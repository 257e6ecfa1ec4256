/*
 * Caches ContentMetadata by URL; both methods synchronize on the instance.
 */
package unnamed;

import java.util.HashMap;

/** Metadata cache by URL. */
public final class MetadataSource {
    private final HashMap<String, ContentMetadata> map = new HashMap<String, ContentMetadata>();

    public final synchronized ContentMetadata get(String url) {
        return map.get(url);
    }

    /**
     * Returns the metadata it was given; putting null stores null, which get then reports the same
     * way as a miss.
     */
    public final synchronized Object put(String url, ContentMetadata metadata) {
        map.put(url, metadata);
        return metadata;
    }
}
