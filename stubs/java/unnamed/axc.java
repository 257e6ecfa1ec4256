// Stand-in for the Scala library's collection.generic.FilterMonadic
package unnamed;

public interface axc extends apc {
}
