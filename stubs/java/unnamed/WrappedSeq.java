// Stand-in for the Scala library's collection.Seq (under a descriptive name)
package unnamed;

public interface WrappedSeq extends apc {
}
