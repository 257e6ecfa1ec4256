/*
 * Looks up a preference string by the given key (null when absent), decodes it with EntryCodec and
 * passes the result to alb.a.
 */
package unnamed;

public final class ReadEntryFunction extends bml implements amf {
    private final FeedPreferences store;

    public ReadEntryFunction(FeedPreferences store) {
        this.store = store;
    }

    @Override
    public Object apply(Object prefKey) {
        return alb.a(EntryCodec.MODULE$.decode(store.prefs.getString((String) prefKey, null)));
    }
}
