// Stand-in for the Scala library's AbstractFunction0 (under a descriptive name)
package unnamed;

public abstract class AbstractNullaryFunction extends bmg {
}
