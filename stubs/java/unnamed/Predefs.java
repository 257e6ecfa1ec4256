// Stand-in for the Scala library's Predef
package unnamed;

public final class Predefs {
    public static final Predefs MODULE$ = new Predefs();
    public MapFactory mapFactory() { return MapFactory.MODULE$; }
    public static bdf stringOps(String s) { return new bdf(s); }
    public static all.Arrow arrowAssoc(Object x) { return all.c(x); }
    public static Object boxInt(int x) { return x; }
    public static int unboxInt(Object x) { return bnc.e(x); }
    public static atp wrapArray(Object[] xs) { return atp.wrap(xs); }
    public static atp wrapRefArray(Object[] xs) { return atp.wrap(xs); }
}
