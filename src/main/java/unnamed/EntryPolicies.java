/*
 * Filters stored entries by age: select keeps only the pairs whose StoredEntry time is no older
 * than 30 days before the moment of the call.
 */
package unnamed;

/**
 * Which stored entries compact keeps: those written in the last 30 days.
 */
public final class EntryPolicies {
    public static final EntryPolicies MODULE$ = new EntryPolicies();

    public static EntryPolicies defaultPolicy() {
        return MODULE$;
    }

    public atp select(atp entries) {
        // 30 days is 2,592,000,000 ms, which exceeds int range; the 30L literal makes the whole
        // product long, so it cannot overflow.
        final long since = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000;
        return (atp) entries.e(new bml() {
            @Override
            public Object apply(Object pair) {
                // An entry stamped exactly at the cutoff is kept.
                return ((StoredEntry) ((amk) pair).c()).time >= since;
            }
        });
    }
}
