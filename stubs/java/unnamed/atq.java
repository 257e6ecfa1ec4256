// Stand-in for the Scala library's collection.immutable.List$
package unnamed;

public class atq {
    public static final atq MODULE$ = new atq();
    static final axh CBF = new axh((bll) null);
    public atp a(apc xs) { return atp.of(xs.l$()); }
    public axh c() { return CBF; }
}
