/*
 * Makes a new entry for the value through SerialGenerator, encodes it with EntryCodec and commits
 * it under the given key, then returns bnb.a.
 */
package unnamed;

public final class WriteEntryFunction extends bml implements amf {
    private final FeedPreferences store;
    private final int value;

    public WriteEntryFunction(FeedPreferences store, String key, int value) {
        this.store = store;
        this.value = value;
    }

    @Override
    public Object apply(Object prefKey) {
        String text = EntryCodec.MODULE$.encode(new SerialGenerator(store).newEntry(value));
        // commit writes synchronously and blocks the caller.
        store.prefs.edit().putString((String) prefKey, text).commit();
        return bnb.a;
    }
}
