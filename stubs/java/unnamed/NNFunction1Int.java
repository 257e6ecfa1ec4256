// Stand-in for the Scala library's AbstractFunction1$mcVI$sp
package unnamed;

public abstract class NNFunction1Int extends bml {
    public abstract void applyValue(int x);
    public Object apply(Object x) { apply$mcVI$sp(bnc.e(x)); return bnb.a; }
    public void apply$mcVI$sp(int x) { applyValue(x); }
}
