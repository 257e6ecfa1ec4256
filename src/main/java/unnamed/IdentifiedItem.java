package unnamed;

/** An item known by an int id. */
public interface IdentifiedItem extends IdItem {
}
