// Stand-in for the Scala library's AbstractFunction0$mcF$sp
package unnamed;

public abstract class bmh extends bmg {
    public abstract float a();
    public Object apply() { return apply$mcF$sp(); }
    public float apply$mcF$sp() { return a(); }
}
