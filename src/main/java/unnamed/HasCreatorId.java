/*
 * Exposes the int id of whatever created the implementing object.
 */
package unnamed;

/** Something created for a creator (e.g. a child window), known by the creator's id. */
public interface HasCreatorId {
    int creatorId();
}
