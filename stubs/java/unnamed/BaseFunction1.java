// Stand-in for the Scala library's AbstractFunction1 (under a descriptive name)
package unnamed;

public abstract class BaseFunction1 extends bml {
}
