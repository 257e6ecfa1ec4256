// Stand-in for the Scala library's AbstractFunction1
package unnamed;

public abstract class BaseFunction1 extends bml {
}
