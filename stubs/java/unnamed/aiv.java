// Stand-in for the Scala library's Enumeration
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class aiv implements amf {
    private final List<Object> values = new ArrayList<>();
    protected ajd a(String name) { ajd v = new ajd(values.size(), name); values.add(v); return v; }
    public atp f() { return atp.of(values); }
}
