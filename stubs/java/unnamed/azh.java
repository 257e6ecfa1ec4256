// Stand-in for the Scala library's collection.Seq$
package unnamed;

public final class azh {
    public static final azh MODULE$ = new azh();
    public static atp b(apc xs) { return atp.of(xs.l$()); }
    public axh a() { return atq.CBF; }
}
