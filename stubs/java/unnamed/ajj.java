// Stand-in for the Scala library's Function0
package unnamed;

public interface ajj {
    Object apply();
    default void apply$mcV$sp() { apply(); }
}
