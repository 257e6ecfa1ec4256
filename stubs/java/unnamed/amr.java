// Stand-in for the Scala library's collection.GenIterable
package unnamed;

public interface amr extends apc {
}
