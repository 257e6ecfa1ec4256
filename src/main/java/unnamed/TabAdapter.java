/*
 * removeAt takes out the tab at a position and returns a result.
 */
package unnamed;

/** A tab adapter whose tabs can be removed. */
public interface TabAdapter {
    Object removeAt(int index);
}
