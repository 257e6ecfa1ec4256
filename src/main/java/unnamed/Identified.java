/*
 * A subtype of IdItem that adds no members.
 */
package unnamed;

public interface Identified extends IdItem {
}
