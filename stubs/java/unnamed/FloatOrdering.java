// Stand-in for the Scala library's math.Ordering$Float$
package unnamed;

public final class FloatOrdering extends Ordering {
    public static final FloatOrdering MODULE$ = new FloatOrdering();
    public int compare(Object x, Object y) { return Float.compare(bnc.g(x), bnc.g(y)); }
}
