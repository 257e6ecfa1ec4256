// Stand-in for the Scala library's collection.Map
package unnamed;

public interface bad extends apc {
    azw a(apc xs);
}
