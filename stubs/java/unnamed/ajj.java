// Stand-in for the Scala library's Function0 (under its ProGuard name)
package unnamed;

public interface ajj {
    Object apply();
    default void apply$mcV$sp() { apply(); }
}
