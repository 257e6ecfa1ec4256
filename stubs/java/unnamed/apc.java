// Stand-in for the Scala library's collection.GenTraversableOnce
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface apc {
    List<Object> l$();
    /**
     * Unless a type overrides this, filter, sorted, drop, take and diff return an atp list in this
     * stub, unlike Scala, which rebuilds the receiver's own collection type.
     */
    default Object r$(List<Object> xs) { return atp.of(xs); }
    static Object build(List<Object> xs, axh cbf) { return cbf != null && cbf.tag != null ? atp.of(xs).a(cbf.tag) : atp.of(xs); }
    static List<Object> items(Object xs) {
        if (xs instanceof Maybe) return ((Maybe) xs).b() ? new ArrayList<>() : java.util.Collections.singletonList(((Maybe) xs).c());
        return ((apc) xs).l$();
    }

    default void a(ajp f) { for (Object x : l$()) f.apply(x); }
    default void foreach(ajp f) { a(f); }
    default String a(String sep) { return a("", sep, ""); }
    default String a(String start, String sep, String end) {
        StringBuilder b = new StringBuilder(start);
        String s = "";
        for (Object x : l$()) { b.append(s).append(x); s = sep; }
        return b.append(end).toString();
    }
    default Object a(bll ct) { List<Object> l = l$(); Object r = ct.newArray(l.size()); for (int i = 0; i < l.size(); i++) java.lang.reflect.Array.set(r, i, l.get(i)); return r; }
    default Object toArray(bll ct) { return a(ct); }
    default ala a(alf pf) { for (Object x : l$()) if (pf.isDefinedAt(x)) return new amg(pf.apply(x)); return akz.MODULE$; }
    default Object a(apc xs, axh cbf) { List<Object> r = new ArrayList<>(l$()); r.addAll(xs.l$()); return build(r, cbf); }
    default Object a(amr ys, axh cbf) { return a(ys, null, cbf, false); }
    default Object a(amr ys, Object thisElem, axh cbf) { return a(ys, thisElem, cbf, true); }
    default Object a(amr ys, Object thisElem, axh cbf, boolean all) {
        List<Object> a = l$(), b = ys.l$(), r = new ArrayList<>();
        int n = all ? Math.max(a.size(), b.size()) : Math.min(a.size(), b.size());
        for (int i = 0; i < n; i++) r.add(new amk(i < a.size() ? a.get(i) : thisElem, i < b.size() ? b.get(i) : null));
        return build(r, cbf);
    }
    default Object a(Object x, axh cbf) { List<Object> r = new ArrayList<>(); r.add(x); r.addAll(l$()); return build(r, cbf); }
    default Object a(alf pf, axh cbf) { List<Object> r = new ArrayList<>(); for (Object x : l$()) if (pf.isDefinedAt(x)) r.add(pf.apply(x)); return build(r, cbf); }
    default Object a(axh cbf) { List<Object> l = l$(), r = new ArrayList<>(); for (int i = 0; i < l.size(); i++) r.add(new amk(l.get(i), i)); return build(r, cbf); }
    /**
     * On an empty collection, min and max throw NoSuchElementException in this stub, unlike Scala,
     * which throws UnsupportedOperationException.
     */
    default Object a(Ordering ord) { return java.util.Collections.min(l$(), ord); }
    default Object b(Ordering ord) { return java.util.Collections.max(l$(), ord); }
    default Object c(Ordering ord) { List<Object> r = new ArrayList<>(l$()); r.sort(ord); return r$(r); }
    default Object b(int n) { List<Object> l = l$(); return r$(l.subList(Math.min(Math.max(n, 0), l.size()), l.size())); }
    default Object c(int n) { List<Object> l = l$(); return r$(l.subList(0, Math.max(l.size() - Math.max(n, 0), 0))); }
    default Object c_(int n) { List<Object> l = l$(); return r$(l.subList(0, Math.min(Math.max(n, 0), l.size()))); }
    default Object b(ajp f, axh cbf) { List<Object> r = new ArrayList<>(); for (Object x : l$()) r.add(f.apply(x)); return build(r, cbf); }
    default Object map(ajp f, axh cbf) { return b(f, cbf); }
    default Object c(ajp f, axh cbf) { List<Object> r = new ArrayList<>(); for (Object x : l$()) r.addAll(items(f.apply(x))); return build(r, cbf); }
    default Object flatMap(ajp f, axh cbf) { return c(f, cbf); }
    default atp flatMap(ajp f) { return (atp) c(f, (axh) null); }
    default Object b(Object x, axh cbf) { List<Object> r = new ArrayList<>(l$()); r.add(x); return build(r, cbf); }
    default Object b(Object z, bmu op) { for (Object x : l$()) z = op.a(z, x); return z; }
    default boolean b(ajp p) { for (Object x : l$()) if (!bnc.a(p.apply(x))) return false; return true; }
    default boolean c(ajp p) { for (Object x : l$()) if (bnc.a(p.apply(x))) return true; return false; }
    default boolean exists(ajp p) { return c(p); }
    default int c(Object x) { return l$().indexOf(x); }
    default boolean contains(Object x) { return l$().contains(x); }
    default ala d(ajp p) { for (Object x : l$()) if (bnc.a(p.apply(x))) return new amg(x); return akz.MODULE$; }
    default Object d(int i) { return l$().get(i); }
    default Object e(ajp p) { List<Object> r = new ArrayList<>(); for (Object x : l$()) if (bnc.a(p.apply(x))) r.add(x); return r$(r); }
    default atp e(Object x) { List<Object> r = new ArrayList<>(); r.add(x); r.addAll(l$()); return atp.of(r); }
    default Object f(apc xs) { List<Object> r = new ArrayList<>(l$()); for (Object x : xs.l$()) r.remove(x); return r$(r); }
    default boolean g() { return l$().isEmpty(); }
    default boolean isEmpty() { return g(); }
    default int h(ajp p) { int n = 0; for (Object x : l$()) if (bnc.a(p.apply(x))) n++; return n; }
    default int j(ajp p) { List<Object> l = l$(); for (int i = 0; i < l.size(); i++) if (bnc.a(p.apply(l.get(i)))) return i; return -1; }
    default ajp lift() { List<Object> l = l$(); return new bml() { public Object apply(Object i) { int n = bnc.e(i); return n >= 0 && n < l.size() ? new amg(l.get(n)) : akz.MODULE$; } }; }
    /**
     * An empty list fails with IndexOutOfBoundsException from get(-1) in this stub, unlike Scala's
     * List.last, which throws NoSuchElementException.
     */
    default Object o() { List<Object> l = l$(); return l.get(l.size() - 1); }
    default int s() { return l$().size(); }
    default int size() { return s(); }
    default boolean t() { return !g(); }
    default atp T_() { return atp.of(l$()); }
    default atp v_() { return T_(); }
    default atp u() { return T_(); }
    default atp toList() { return T_(); }
    default ala headOption() { return g() ? akz.MODULE$ : new amg(l$().get(0)); }
}
