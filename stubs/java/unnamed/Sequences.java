// Stand-in for the Scala library's collection.Seq$
package unnamed;

public final class Sequences {
    public static final Sequences MODULE$ = new Sequences();
    public atp of(apc xs) { return atp.of(xs.l$()); }
    public axh builder() { return atq.CBF; }
}
