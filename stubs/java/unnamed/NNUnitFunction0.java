// Stand-in for the Scala library's AbstractFunction0$mcV$sp
package unnamed;

public abstract class NNUnitFunction0 extends bmj {
    public void applyUnit() { apply$mcV$sp(); }
}
