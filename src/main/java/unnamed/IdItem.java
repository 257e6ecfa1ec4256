/*
 * Anything that exposes an int id.
 */
package unnamed;

public interface IdItem {
    int id();
}
