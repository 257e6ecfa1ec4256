/*
 * Supplies the getInt body for an EntryStore, built on its find.
 */
package unnamed;

public final class EntryStoreSupport {
    /** The stored value, or 0 when there is none. */
    public static int getInt(EntryStore store, String key) {
        ala value = store.find(key);
        // Any result of find that is not an amg, such as a missing key, gives 0.
        return value instanceof amg ? bnc.e(((amg) value).a) : 0;
    }
}
