/*
 * Immutable library folder record with a path, a label and a writable flag. The same path also
 * serves as folder path and sort key.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.akz;
import unnamed.ala;
import unnamed.amg;

/** A library folder of a storage, with its storage label; disabled = on read-only storage. */
public final class ContentItem {
    private final String path;
    private final String label;
    private final boolean enabled;

    public ContentItem(String path, String label) {
        // The public constructor always makes an enabled item, the same as createEnabled.
        this(path, label, true);
    }

    private ContentItem(String path, String label, boolean enabled) {
        this.path = path;
        this.label = label;
        this.enabled = enabled;
    }

    public static ContentItem createEnabled(String path, String label) {
        return new ContentItem(path, label, true);
    }

    /**
     * Disabled items are the only ones for which ifReadOnly returns a value built from the item
     * itself.
     */
    public static ContentItem createDisabled(String path, String label) {
        return new ContentItem(path, label, false);
    }

    public String label() { return label; }

    public String getPath() { return path; }

    public String folderPath() { return path; }

    public String sortKey() { return path; }

    /** Some(this) for a read-only folder (the read-only library), None for a writable one. */
    public ala ifReadOnly() { return enabled ? akz.MODULE$ : new amg(this); }
}
