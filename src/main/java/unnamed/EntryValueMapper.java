/*
 * Casts an entry to StoredEntry and yields its value for FeedPreferences.find.
 */
package unnamed;

public final class EntryValueMapper extends bml implements amf {
    public Object apply(Object entry) {
        return ((StoredEntry)entry).getValue();
    }
}
