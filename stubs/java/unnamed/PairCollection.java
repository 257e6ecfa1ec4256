// Stand-in for the Scala library's collection.immutable.Map
package unnamed;

public interface PairCollection extends apc {
    azw mapEntries(ajp p);
}
