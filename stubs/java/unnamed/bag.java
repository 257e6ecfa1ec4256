// Stand-in for the Scala library's collection.immutable.Nil$ (under its ProGuard name)
package unnamed;

public class bag extends atp {
    public static final bag MODULE$ = new bag();
    protected bag() { super(java.util.Collections.emptyList()); }
}
