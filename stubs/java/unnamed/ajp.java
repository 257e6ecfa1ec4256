// Stand-in for the Scala library's Function1
package unnamed;

public interface ajp {
    Object apply(Object x);
    default ajp compose(ajp g) { return ajs.a(this, g); }
    default float apply$mcFI$sp(int x) { return bnc.g(apply(x)); }
    default int apply$mcII$sp(int x) { return bnc.e(apply(x)); }
    default long apply$mcJI$sp(int x) { return bnc.f(apply(x)); }
    default long apply$mcJJ$sp(long x) { return bnc.f(apply(x)); }
    default void apply$mcVF$sp(float x) { apply(x); }
    default void apply$mcVI$sp(int x) { apply(x); }
    default void apply$mcVJ$sp(long x) { apply(x); }
    default boolean apply$mcZI$sp(int x) { return bnc.a(apply(x)); }
}
