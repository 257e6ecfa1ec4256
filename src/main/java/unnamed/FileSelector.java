/*
 * Singleton helper for "File" elements keyed by "@id". It builds a brn element with an id
 * attribute and one child, and reads the id back from an element.
 */
package unnamed;

public final class FileSelector {

    public static FileSelector MODULE$ = null;

    static {
        // The instance initializer stores the new instance in MODULE$, so constructing it here is
        // enough.
        new FileSelector();
    }

    {
        MODULE$ = this;
    }

    private final String tableName = "File";

    private final String idKey = "@id";

    private final FieldMatcher columnMap = new FieldMatcher(tableName, idKey);

    public static brn select(String id, bse p) {
        // The id becomes the "id" attribute, and p becomes the single child in mass.
        btk pairs = new btk("id", id, bsn.MODULE$);
        btj armSet = all.MODULE$.c();
        bsc mass = new bsc();
        mass.h((Object) p);
        return new brn(null, "File", pairs, armSet, mass);
    }

    public final String readId(bsa with) {
        String label = with.L();
        // Passes all.a whether the element's L() equals "File", then reads "@id".
        all.a(label == null ? tableName == null : label.equals(tableName));
        return with.b(idKey).M();
    }

}
