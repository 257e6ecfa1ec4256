// Stand-in for the Scala library's AbstractFunction1$mcJJ$sp
package unnamed;

public abstract class bmp extends bml {
    public abstract long a(long x);
    public Object apply(Object x) { return apply$mcJJ$sp(bnc.f(x)); }
    public long apply$mcJJ$sp(long x) { return a(x); }
}
