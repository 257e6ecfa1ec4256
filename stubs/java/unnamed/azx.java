// Stand-in for the Scala library's collection.immutable.Map$
package unnamed;

public class azx {
    public static final azx MODULE$ = new azx();
    public Object a(apc pairs) { return azw.of(pairs.l$()); }
}
