// Stand-in for the Scala library's Function0 (under its ProGuard name)
package unnamed;

public interface ajj {
    Object apply();
    default void apply$mcV$sp() { apply(); }
    default int apply$mcI$sp() { return bnc.e(apply()); }
    default float apply$mcF$sp() { return bnc.g(apply()); }
    default boolean apply$mcZ$sp() { return bnc.a(apply()); }
}
