// Stand-in for the Scala library's collection.Map (under its ProGuard name)
package unnamed;

public interface bad extends apc {
    azw a(apc xs);
}
