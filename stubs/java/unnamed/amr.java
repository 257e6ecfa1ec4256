// Stand-in for the Scala library's collection.GenIterable (under its ProGuard name)
package unnamed;

public interface amr extends apc {
}
