/*
 * Selects the preference pairs whose key is in the "entry.v." space and whose text decodes, and
 * maps each one to the pair (key, StoredEntry). The store passed to the constructor is not kept.
 */
package unnamed;

/**
 * Picks the stored entries out of the preference pairs: (key, text) becomes (key, StoredEntry).
 */
public final class ParseEntryFunction extends bml implements alf, amf {
    public ParseEntryFunction(FeedPreferences store) {
    }

    @Override
    public boolean isDefinedAt(Object pair) {
        amk kv = (amk) pair;
        // Because the decode is also checked here, apply only meets pairs whose text decodes to an
        // entry.
        return ((String) kv.b()).startsWith(EntryNamespace.MODULE$.prefix() + "v.") && EntryCodec.MODULE$.decode(kv.c()) != null;
    }

    @Override
    public Object apply(Object pair) {
        amk kv = (amk) pair;
        return new amk(kv.b(), EntryCodec.MODULE$.decode(kv.c()));
    }
}
