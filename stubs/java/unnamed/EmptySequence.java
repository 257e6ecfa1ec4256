// Stand-in for the Scala library's collection.immutable.Nil$ (under a descriptive name)
package unnamed;

public abstract class EmptySequence extends bag {
}
