// Stand-in for the Scala library's Enumeration$Value
package unnamed;

public class ajd implements amf {
    private final int id;
    private final String name;
    ajd(int id, String name) { this.id = id; this.name = name; }
    /**
     * A null name gives null in this stub, unlike Scala's Enumeration, which looks the name up by
     * reflection.
     */
    @Override
    public String toString() { return name; }
}
