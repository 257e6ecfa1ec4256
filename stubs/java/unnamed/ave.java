// Stand-in for the Scala library's collection.mutable.Set (under its ProGuard name)
package unnamed;

public interface ave extends apc {
}
