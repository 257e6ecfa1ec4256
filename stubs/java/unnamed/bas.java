// Stand-in for the Scala library's xml.NodeSeq$
package unnamed;

public final class bas {
    public static final bas MODULE$ = new bas();
    public axh a() { return atq.CBF; }
}
