// Stand-in for the Scala library's math.Ordering (natural)
package unnamed;

@SuppressWarnings("unchecked")
public final class bkk extends bkd {
    public static final bkk MODULE$ = new bkk();
    public int compare(Object x, Object y) { return ((Comparable<Object>) x).compareTo(y); }
}
