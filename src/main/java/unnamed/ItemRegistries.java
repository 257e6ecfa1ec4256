/*
 * Default bodies for ItemRegistry: initialize sets a new parent, and registered reads from it.
 */
package unnamed;

/** Bodies of ItemRegistry. */
public final class ItemRegistries {
    public static void initialize(ItemRegistry registry) {
        registry.setParent(bhg.MODULE$.a(bag.MODULE$));
    }

    public static atp registered(ItemRegistry registry) {
        return registry.getParent().v_();
    }
}
