// Stand-in for the Scala library's collection.mutable.ArrayBuffer$
package unnamed;

public final class bed {
    public static final bed MODULE$ = new bed();
    public bec a(apc xs) { bec b = new bec(); b.xs.addAll(xs.l$()); return b; }
}
