// Stand-in for the Scala library's Predef
package unnamed;

public final class Prelude {
    public static final Prelude MODULE$ = new Prelude();
    public Conformance conforms() { return Conformance.MODULE$; }
    public MapFactory mapFactory() { return MapFactory.MODULE$; }
    public static atp wrapArray(Object[] xs) { return atp.wrap(xs); }
    public static atp wrapInts(int[] xs) { return atp.wrap(xs); }
    public static atp wrapRefs(Object[] xs) { return atp.wrap(xs); }
    public static all.Arrow pairWith(Object x) { return all.c(x); }
}
