// Stand-in for the Scala library's collection.IndexedSeq$
package unnamed;

public final class aps {
    public static final aps MODULE$ = new aps();
    public axh a() { return atq.CBF; }
}
