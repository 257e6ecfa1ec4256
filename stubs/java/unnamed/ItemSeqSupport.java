// Stand-in for the Scala library's collection.Seq$ (under a descriptive name)
package unnamed;

public final class ItemSeqSupport {
    public static final ItemSeqSupport MODULE$ = new ItemSeqSupport();
    public axh builderFactory() { return atq.CBF; }
}
