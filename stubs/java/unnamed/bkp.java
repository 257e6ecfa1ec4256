// Stand-in for the Scala library's math.Ordering$Int$
package unnamed;

public final class bkp extends bkd {
    public static final bkp MODULE$ = new bkp();
    public int compare(Object x, Object y) { return Integer.compare(bnc.e(x), bnc.e(y)); }
}
