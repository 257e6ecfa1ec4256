// Stand-in for the Scala library's collection.immutable.Nil$
package unnamed;

public class bag extends atp {
    public static final bag MODULE$ = new bag();
    protected bag() { super(java.util.Collections.emptyList()); }
}
