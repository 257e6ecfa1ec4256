/*
 * Gives access to the ItemRegistry that owns the item.
 */
package unnamed;

/** An item of a registry. */
public interface RegistryItem {
    ItemRegistry jp$co$ixnerex$toolbox$scala$utility$AutoEntry$Value$$$outer();
}
