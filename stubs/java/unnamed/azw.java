// Stand-in for the Scala library's collection.immutable.Map
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class azw implements bad, aqf, LookupMap, KeyValueMap, PairCollection, amf {
    final Map<Object, Object> m;
    azw(Map<Object, Object> m) { this.m = m; }
    static azw of(List<Object> pairs) {
        // Insertion order is kept at any size in this stub, unlike Scala's immutable Map, which
        // keeps it only up to four entries.
        Map<Object, Object> m = new LinkedHashMap<>();
        for (Object p : pairs) m.put(((amk) p).b(), ((amk) p).c());
        return new azw(m);
    }
    public List<Object> l$() { List<Object> r = new ArrayList<>(); for (Map.Entry<Object, Object> e : m.entrySet()) r.add(new amk(e.getKey(), e.getValue())); return r; }
    public Object r$(List<Object> xs) { return of(xs); }
    public ala b(Object k) { return m.containsKey(k) ? new amg(m.get(k)) : akz.MODULE$; }
    public ala get(Object k) { return b(k); }
    public azw a(Object k, Object v) { Map<Object, Object> n = new LinkedHashMap<>(m); n.put(k, v); return new azw(n); }
    public Object a(Object k, ajj dflt) { return m.containsKey(k) ? m.get(k) : dflt.apply(); }
    public azw c(amk kv) { return a(kv.b(), kv.c()); }
    public azw e(ajp p) { Map<Object, Object> n = new LinkedHashMap<>(); for (Map.Entry<Object, Object> e : m.entrySet()) if (bnc.a(p.apply(new amk(e.getKey(), e.getValue())))) n.put(e.getKey(), e.getValue()); return new azw(n); }
    public azw filter(ajp p) { return e(p); }
    public azw mapEntries(ajp p) { return e(p); }
    public void applyToEach(ajp f) { a(f); }
    public boolean anyMatch(ajp p) { return c(p); }
    public azw a(apc xs) { List<Object> r = l$(); r.addAll(xs.l$()); return of(r); }
    public alf andThen(ajp g) {
        return new alf() {
            public boolean isDefinedAt(Object k) { return m.containsKey(k); }
            public Object apply(Object k) { if (!m.containsKey(k)) throw new java.util.NoSuchElementException("key not found: " + k); return g.apply(m.get(k)); }
        };
    }
    /**
     * The backing map itself is returned in this stub, so a put changes this map, unlike Scala's
     * asJava view of an immutable Map, which throws on put.
     */
    public Map<Object, Object> asJava() { return m; }
    @Override
    public boolean equals(Object o) { return o instanceof azw && m.equals(((azw) o).m); }
    @Override
    public int hashCode() { return m.hashCode(); }
    @Override
    public String toString() { StringBuilder b = new StringBuilder("Map("); for (Map.Entry<Object, Object> e : m.entrySet()) b.append(b.length() > 4 ? ", " : "").append(e.getKey()).append(" -> ").append(e.getValue()); return b.append(")").toString(); }
}
