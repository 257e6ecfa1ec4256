// Stand-in for the Scala library's collection.immutable.IndexedSeq
package unnamed;

public interface azb extends avl {
}
