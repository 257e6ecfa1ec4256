/*
 * Backs an EntryStore with SharedPreferences. getEntryValue encodes a new StoredEntry holding an
 * id, the next serial and the current time. Reads pass through ReadEntryFunction and
 * EntryValueMapper. Changes go through edit, which applies one function to a fresh editor and
 * commits it.
 */
package unnamed;

import android.content.SharedPreferences;

public final class FeedPreferences implements EntryStore {
    public final SharedPreferences prefs;

    private final TagLogger logger;
    private final EntryPolicies policies;
    private final EntryFactory serialSource;

    public FeedPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
        logger = TagLogger.of(this);
        policies = EntryPolicies.MODULE$;
        serialSource = new SerialGenerator(this);
    }

    @Override
    public int getInt(String key) {
        return EntryStoreSupport.getInt(this, key);
    }

    /**
     * This call has a side effect: newEntry advances the stored serial counter and commits it
     * before the entry is encoded.
     */
    public String getEntryValue(int id) {
        return EntryCodec.MODULE$.encode(serialSource.newEntry(id));
    }

    @Override
    public void compact() {
        final atp entries = (atp)(aso.a(prefs.getAll()).a())
            .v_()
            .a(new ParseEntryFunction(this), atq.MODULE$.c());
        // Only the entries chosen by the default policy's select end up in discards.
        final atp discards = (atp)entries.f(EntryPolicies.defaultPolicy().select(entries));

        all.a("compact(): discarding %s / %s.")
           .a(all.a((Object)(new Object[] {
                                Integer.valueOf(discards.s()),
                                Integer.valueOf(entries.s())})));
        // An editor is opened and committed only when discards.t() holds.
        if (discards.t()) {
            edit(new ApplyToEditor(discards));
        }
    }

    public void edit(ajp f) {
        final SharedPreferences.Editor editor = prefs.edit();

        f.apply(editor);
        // commit writes synchronously, so a read made right after edit returns sees the change.
        editor.commit();
    }

    @Override
    public void putInt(String key, int value) {
        EntryKeys.of(key).f(new WriteEntryFunction(this, key, value));
    }

    public TagLogger getLogger() {
        return logger;
    }

    @Override
    public ala find(String key) {
        return EntryKeys.of(key)
                        .b(new ReadEntryFunction(this))
                        .a(new EntryValueMapper());
    }
}
