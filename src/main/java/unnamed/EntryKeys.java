/*
 * Maps an entry key to its preference key in the entry namespace.
 */
package unnamed;

public final class EntryKeys {
    /** The preference key of an entry key; None for an empty key. */
    public static ala of(String key) {
        // Key "x" becomes "entry.v.x"; a null key is treated like an empty one.
        return key == null || key.length() == 0 ? akz.MODULE$ : new amg(EntryNamespace.MODULE$.prefix() + "v." + key);
    }
}
