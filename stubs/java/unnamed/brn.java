// Stand-in for the Scala library's xml.Elem
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class brn extends bse {
    final String label;
    final java.util.Map<String, String> attributes = new java.util.LinkedHashMap<>();
    final List<Object> children;
    /**
     * Unlike Scala's Elem, prefix and scope are dropped and only unprefixed attributes are kept.
     */
    public brn(String prefix, String label, Object attributes, btj scope, bsc children) {
        this.label = label;
        for (Object a = attributes; a instanceof btk; a = ((btk) a).next) this.attributes.put(((btk) a).key, ((btk) a).value);
        this.children = new ArrayList<>(children.l$());
    }
    public String M() { StringBuilder b = new StringBuilder(); for (Object c : children) b.append(c instanceof bsa ? ((bsa) c).M() : String.valueOf(c)); return b.toString(); }
    public String L() { return label; }
}
