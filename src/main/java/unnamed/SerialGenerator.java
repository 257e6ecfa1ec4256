/*
 * Creates StoredEntry values stamped with a persisted, increasing serial and the current time.
 */
package unnamed;

public final class SerialGenerator implements EntryFactory {
    private final FeedPreferences store;

    public SerialGenerator(FeedPreferences store) {
        if (store == null) throw new NullPointerException() ;
        this.store = store;
    }

    @Override
    public StoredEntry newEntry(int id) {
        return new StoredEntry(id, nextSerial(), System.currentTimeMillis());
    }

    @Override
    public int nextSerial() {
        final String serialKey = new bia().g(EntryNamespace.MODULE$.prefix())
                                          .g("serial")
                                          .toString();
        // A missing counter reads 0, so the first serial is 1. A stored 4 yields 5, which is
        // committed before it is returned.
        final int serial = store.prefs.getInt(serialKey, 0) + 1;
        store.edit(new PutIntEdit(this, serialKey, serial));
        return serial;
    }
}
