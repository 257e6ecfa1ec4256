// Stand-in for the Scala library's util.Either (under a descriptive name)
package unnamed;

public abstract class Outcome extends ait {
}
