// Stand-in for the Scala library's AbstractFunction1 (under a descriptive name)
package unnamed;

public abstract class FunctionBase extends bml {
}
