/*
 * Gets and sets a registry's parent and returns its registry.
 */
package unnamed;

/** A registry of items: the parent buffer holds the items in registration order. */
public interface ItemRegistry {
    bhf getParent();

    void setParent(bhf parent);

    atp getRegistry();
}
