// Stand-in for the Scala library's math.Ordering$Float$
package unnamed;

public final class bkn extends bkd {
    public static final bkn MODULE$ = new bkn();
    public int compare(Object x, Object y) { return Float.compare(bnc.g(x), bnc.g(y)); }
}
