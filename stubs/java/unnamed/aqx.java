// Stand-in for the Scala library's collection.Iterator
package unnamed;

public interface aqx extends java.util.Iterator<Object> {
}
