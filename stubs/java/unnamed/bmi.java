// Stand-in for the Scala library's AbstractFunction0$mcI$sp
package unnamed;

public abstract class bmi extends bmg {
    public abstract int a();
    public Object apply() { return apply$mcI$sp(); }
    public int apply$mcI$sp() { return a(); }
}
