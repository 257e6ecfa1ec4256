// Stand-in for the Scala library's collection.Iterator (under its ProGuard name)
package unnamed;

public interface aqx extends java.util.Iterator<Object> {
}
