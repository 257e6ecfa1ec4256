// Stand-in for the Scala library's collection.Seq$
package unnamed;

public final class SequenceFactory {
    public static final SequenceFactory MODULE$ = new SequenceFactory();
    public atp from(apc xs) { return atp.of(xs.l$()); }
    public axh builderFactory() { return atq.CBF; }
}
