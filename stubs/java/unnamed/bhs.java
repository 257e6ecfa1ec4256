// Stand-in for the Scala library's collection.generic.CanBuildFrom (breakOut source)
package unnamed;

public final class bhs extends axh {
    public static final bhs MODULE$ = new bhs();
    private bhs() { super((bll) null); }
}
