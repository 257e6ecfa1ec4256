package unnamed;

/**
 * Keeps nothing: find always returns None, and putInt and compact do nothing.
 */
public final class EmptyPreferenceStore implements EntryStore {
    public static EmptyPreferenceStore MODULE$ = null;

    static {
        new EmptyPreferenceStore();
    }

    private EmptyPreferenceStore() {
        MODULE$ = this;
    }

    @Override
    public int getInt(String key) {
        return EntryStoreSupport.getInt(this, key);
    }

    @Override
    public ala find(String key) {
        return akz.MODULE$;
    }

    @Override
    public void putInt(String key, int value) {}

    @Override
    public void compact() {}
}
