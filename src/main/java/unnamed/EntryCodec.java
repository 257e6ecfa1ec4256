/*
 * Converts a StoredEntry to three colon-separated numbers and back; decode accepts only exactly
 * three fields that all parse as numbers.
 */
package unnamed;

/**
 * Text form of a StoredEntry: "value:serial:time".
 */
public final class EntryCodec {
    public static final EntryCodec MODULE$ = new EntryCodec();

    public String encode(StoredEntry entry) {
        return entry.value + ":" + entry.serial + ":" + entry.time;
    }

    /** The entry, or null when text is not an encoded entry. */
    public StoredEntry decode(Object text) {
        // Anything that is not a String yields no parts, so decode returns null.
        String[] parts = text instanceof String ? ((String) text).split(":") : new String[0];
        try {
            // "5:2:100" gives value 5, serial 2 and time 100; "5:2" fails the length check and
            // "a:2:100" fails parseInt, so both give null.
            return parts.length == 3 ? new StoredEntry(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Long.parseLong(parts[2])) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
