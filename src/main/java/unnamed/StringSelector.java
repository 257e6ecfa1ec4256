/*
 * Singleton helper for "string" elements. names applies read to each "string" child of a root,
 * read pairs an element's "@name" with its M() text, and select builds such an element.
 */
package unnamed;

public final class StringSelector {

    public static StringSelector MODULE$ = null;

    static {
        new StringSelector();
    }

    {
        MODULE$ = this;
    }

    private final String elementName = "string";

    public final atp names(bsa root) {
        return (atp) root.b(elementName).b(new StringNameExtractor(), bas.MODULE$.a());
    }

    public static amk read(bsa e) {
        return all.c(e.b("@name").M()).a(e.M());
    }

    public static brn select(String name, String pathDefault) {
        btk pairs = new btk("name", name, bsn.MODULE$);
        btj armSet = all.MODULE$.c();
        bsc mass = new bsc();
        // The default string is the element's single child.
        mass.h(pathDefault);
        return new brn(null, "string", pairs, armSet, mass);
    }

}
