package unnamed;

/** An item of a registry. */
public interface RegistryItem {
    abe jp$co$ixnerex$toolbox$scala$utility$AutoEntry$Value$$$outer();
}
