// Stand-in for the Scala library's collection.IndexedSeq$
package unnamed;

public final class azc {
    public static final azc MODULE$ = new azc();
    public axh a() { return atq.CBF; }
}
