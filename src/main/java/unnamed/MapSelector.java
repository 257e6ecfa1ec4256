/*
 * Singleton helper for "map" elements. It builds a brn "map" element with a "name" attribute and
 * one child, and holds a FieldMatcher for "map" elements by "@name".
 */
package unnamed;

public final class MapSelector {

    public static MapSelector MODULE$ = null;

    static {
        new MapSelector();
    }

    {
        MODULE$ = this;
    }

    private final FieldMatcher matcher = new FieldMatcher("map", "@name");

    public static brn select(String name, bse p) {
        btk pairs = new btk("name", name, bsn.MODULE$);
        btj armSet = all.MODULE$.c();
        bsc mass = new bsc();
        mass.h((Object) p);
        return new brn(null, "map", pairs, armSet, mass);
    }

    /**
     * Callers use this matcher to find a "map" element by name.
     */
    public final FieldMatcher matcher() { return matcher; }

}
