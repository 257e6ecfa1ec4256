// Stand-in for the Scala library's collection.Set
package unnamed;

public interface LookupSet extends apc {
}
