// Stand-in for the Scala library's Predef
package unnamed;

public final class PredefHelper {
    public static bdf formatOf(String s) { return new bdf(s); }
    public static all.Arrow keyOf(Object x) { return all.c(x); }
    public static atp wrapGenericArray(Object xs) { return atp.wrap(xs); }
    public static atp wrapIntArray(int[] xs) { return atp.wrap(xs); }
    public static atp wrapObjectArray(Object[] xs) { return atp.wrap(xs); }
}
