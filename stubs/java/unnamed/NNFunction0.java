// Stand-in for the Scala library's AbstractFunction0
package unnamed;

public abstract class NNFunction0 extends bmg {
}
