// Stand-in for the Scala library's xml.NodeSeq$ (under its ProGuard name)
package unnamed;

public final class bas {
    public static final bas MODULE$ = new bas();
    public axh a() { return atq.CBF; }
}
