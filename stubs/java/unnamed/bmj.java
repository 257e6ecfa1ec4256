// Stand-in for the Scala library's AbstractFunction0$mcV$sp
package unnamed;

public abstract class bmj extends bmg {
    public Object apply() { apply$mcV$sp(); return bnb.a; }
    public abstract void apply$mcV$sp();
    public void applyVoid() { apply$mcV$sp(); }
}
