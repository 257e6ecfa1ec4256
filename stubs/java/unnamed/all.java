// Stand-in for the Scala library's Predef
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class all {
    public static final all MODULE$ = new all();

    public static final class ArrayOps implements avl, axc {
        private final Object arr;
        ArrayOps(Object arr) { this.arr = arr; }
        public List<Object> l$() { return atp.wrap(arr).l$(); }
        public Object r$(List<Object> xs) { return atp.of(xs).a(new bll(arr.getClass().getComponentType())); }
        public axc g(ajp p) { return new ArrayOps(e(p)); }
    }
    public static final class RichInt {
        private final int n;
        RichInt(int n) { this.n = n; }
        /**
         * In this stub the span is built at once as a list of boxed ints, unlike Scala's Range,
         * which stores only its bounds, so a huge span allocates every element.
         */
        public atp a(int end) { List<Object> r = new ArrayList<>(); for (int i = n; i < end; i++) r.add(i); return atp.of(r); }
        public int c(int m) { return Math.min(n, m); }
    }
    public static final class Arrow {
        private final Object x;
        Arrow(Object x) { this.x = x; }
        public amk a(Object y) { return new amk(x, y); }
        public amk to(Object y) { return a(y); }
        public amk pairedWith(Object y) { return a(y); }
    }
    public static final class StringAdd {
        private final Object x;
        StringAdd(Object x) { this.x = x; }
        public String a(String s) { return String.valueOf(x) + s; }
    }

    public static bdf a(String s) { return new bdf(s); }
    public static atp a(Object xs) { return atp.wrap(xs); }
    public static RichInt a(int n) { return new RichInt(n); }
    public static void a(boolean b) { if (!b) throw new AssertionError("assertion failed"); }
    public static void c(boolean b) { if (!b) throw new IllegalArgumentException("requirement failed"); }
    public static long a(Long x) { return x; }
    public static ArrayOps b(Object[] xs) { return new ArrayOps(xs); }
    public static ArrayOps b(int[] xs) { return new ArrayOps(xs); }
    public static Object b(Object x) { return x; }
    public static Arrow c(Object x) { return new Arrow(x); }
    public static StringAdd f(Object x) { return new StringAdd(x); }
    public azx a() { return azx.MODULE$; }
    public btj c() { return btj.TOP; }
    public Conformance d() { return Conformance.MODULE$; }
}
