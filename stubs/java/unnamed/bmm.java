// Stand-in for the Scala library's AbstractFunction1$mcFI$sp
package unnamed;

public abstract class bmm extends bml {
    public abstract float a(int x);
    public Object apply(Object x) { return apply$mcFI$sp(bnc.e(x)); }
    public float apply$mcFI$sp(int x) { return a(x); }
}
