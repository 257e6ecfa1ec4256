// Stand-in for the Scala library's collection.generic.FilterMonadic (under its ProGuard name)
package unnamed;

public interface axc extends apc {
}
