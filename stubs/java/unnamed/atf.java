// Stand-in for the Scala library's collection.mutable.Map (under its ProGuard name)
package unnamed;

public interface atf extends apc {
}
