// Stand-in for the Scala library's runtime.BoxesRunTime
package unnamed;

public class Boxing extends bnc {
    public static Object box(boolean x) { return x; }
    public static char unboxToChar(Object x) { return b(x); }
    public static int unboxToInt(Object x) { return e(x); }
}
