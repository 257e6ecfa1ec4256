// Stand-in for the Scala library's collection.immutable.IndexedSeq (under its ProGuard name)
package unnamed;

public interface azb extends avl {
}
