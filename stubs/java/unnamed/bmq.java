// Stand-in for the Scala library's AbstractFunction1$mcVF$sp
package unnamed;

public abstract class bmq extends bml {
    public abstract void a(float x);
    public Object apply(Object x) { apply$mcVF$sp(bnc.g(x)); return bnb.a; }
    public void apply$mcVF$sp(float x) { a(x); }
}
