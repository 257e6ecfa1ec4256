// Stand-in for the Scala library's collection.JavaConverters$
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class aso {
    public static final class Decorator {
        private final List<Object> xs;
        Decorator(List<Object> xs) { this.xs = xs; }
        public atp a() { return atp.of(xs); }
    }
    /**
     * The elements are copied in this stub, so later changes to c are missed, unlike Scala's
     * asScala, which wraps the collection live.
     */
    public static Decorator a(Collection<?> c) { return new Decorator(new ArrayList<Object>(c)); }
    public static Decorator a(Map<?, ?> m) { List<Object> r = new ArrayList<>(); for (Map.Entry<?, ?> e : m.entrySet()) r.add(new amk(e.getKey(), e.getValue())); return new Decorator(r); }
}
