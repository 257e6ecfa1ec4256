/*
 * Registers by calling f with the item on the parent of the item's own ItemRegistry.
 */
package unnamed;

/** Registers an item in its registry (appended, so its position is its registration order). */
public final class RegistryItems {
    public static void register(RegistryItem item) {
        item.jp$co$ixnerex$toolbox$scala$utility$AutoEntry$Value$$$outer().getParent().f(item);
    }
}
