// Stand-in for the Scala library's collection.immutable.Map
package unnamed;

public interface KeyValueMap extends apc {
    boolean anyMatch(ajp p);
    azw filter(ajp p);
}
