// Stand-in for the Scala library's runtime.BoxesRunTime
package unnamed;

public class bnc {
    public static boolean a(Object x) { return x != null && (Boolean) x; }
    public static char b(Object x) { return x == null ? 0 : (Character) x; }
    /**
     * Scala's unboxing casts to the exact box class, but these accept any Number.
     */
    public static int e(Object x) { return x == null ? 0 : x instanceof Character ? (Character) x : ((Number) x).intValue(); }
    public static long f(Object x) { return x == null ? 0 : ((Number) x).longValue(); }
    public static float g(Object x) { return x == null ? 0 : ((Number) x).floatValue(); }
}
