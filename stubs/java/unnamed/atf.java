// Stand-in for the Scala library's collection.mutable.Map
package unnamed;

public interface atf extends apc {
}
