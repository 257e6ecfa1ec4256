// Stand-in for the Scala library's math.Ordering$Int$
package unnamed;

public final class IntOrdering extends Ordering {
    public static final IntOrdering MODULE$ = new IntOrdering();
    public int compare(Object x, Object y) { return Integer.compare(bnc.e(x), bnc.e(y)); }
}
