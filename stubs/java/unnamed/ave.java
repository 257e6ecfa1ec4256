// Stand-in for the Scala library's collection.mutable.Set
package unnamed;

public interface ave extends apc {
}
