package unnamed;

/** A registry of items: the parent buffer holds the items in registration order. */
public interface ItemRegistry extends abe {
    bhf getParent();

    void setParent(bhf parent);

    atp getRegistry();
}
