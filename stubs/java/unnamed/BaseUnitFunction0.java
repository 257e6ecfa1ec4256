// Stand-in for the Scala library's AbstractFunction0$mcV$sp
package unnamed;

public abstract class BaseUnitFunction0 extends bmj {
}
