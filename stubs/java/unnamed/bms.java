// Stand-in for the Scala library's AbstractFunction1$mcVJ$sp
package unnamed;

public abstract class bms extends bml {
    public abstract void a(long x);
    public Object apply(Object x) { apply$mcVJ$sp(bnc.f(x)); return bnb.a; }
    public void apply$mcVJ$sp(long x) { a(x); }
}
