// Stand-in for the Scala library's AbstractFunction1$mcII$sp
package unnamed;

public abstract class bmn extends bml {
    public abstract int a(int x);
    public Object apply(Object x) { return apply$mcII$sp(bnc.e(x)); }
    public int apply$mcII$sp(int x) { return a(x); }
}
