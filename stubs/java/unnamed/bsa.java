// Stand-in for the Scala library's xml.NodeSeq
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class bsa implements axc, amf {
    private final List<Object> nodes;
    bsa(List<Object> nodes) { this.nodes = nodes; }
    public List<Object> l$() { return nodes; }
    public Object r$(List<Object> xs) { return new bsa(xs); }
    /**
     * Unlike Scala's \, "_" is not a wildcard here, and attribute values are added as plain
     * strings rather than Text nodes.
     */
    public bsa b(String name) {
        List<Object> r = new ArrayList<>();
        for (Object n : l$()) {
            if (!(n instanceof brn)) continue;
            brn e = (brn) n;
            if (name.startsWith("@")) { String v = e.attributes.get(name.substring(1)); if (v != null) r.add(v); }
            else for (Object c : e.children) if (c instanceof brn && ((brn) c).label.equals(name)) r.add(c);
        }
        return new bsa(r);
    }
    public String M() { StringBuilder b = new StringBuilder(); for (Object n : l$()) b.append(n instanceof bsa ? ((bsa) n).M() : String.valueOf(n)); return b.toString(); }
    public String L() { return ""; }
    public bsa g(ajp p) { return (bsa) e(p); }
}
