// Stand-in for the Scala library's math.Ordering (natural)
package unnamed;

@SuppressWarnings("unchecked")
public final class NaturalOrdering extends Ordering {
    public static final NaturalOrdering MODULE$ = new NaturalOrdering();
    public int compare(Object x, Object y) { return ((Comparable<Object>) x).compareTo(y); }
}
