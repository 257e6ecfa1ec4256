package unnamed;

/** Registers an item in its registry (appended, so its position is its registration order). */
public final class abg {
    public static void a(RegistryItem item) {
        item.jp$co$ixnerex$toolbox$scala$utility$AutoEntry$Value$$$outer().getParent().f(item);
    }
}
