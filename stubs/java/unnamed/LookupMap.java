// Stand-in for the Scala library's collection.immutable.Map
package unnamed;

public interface LookupMap extends apc {
    ala get(Object k);
}
