// Stand-in for the Scala library's collection.mutable.ListBuffer$
package unnamed;

public final class bhg {
    public static final bhg MODULE$ = new bhg();
    public bhf a(apc xs) { bhf b = new bhf(); b.xs.addAll(xs.l$()); return b; }
}
