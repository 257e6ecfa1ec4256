// Stand-in for the Scala library's collection.Set (under a descriptive name)
package unnamed;

public interface LookupSet extends apc {
}
