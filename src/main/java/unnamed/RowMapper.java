/*
 * A RowFunction subtype that adds no members of its own.
 */
package unnamed;

public interface RowMapper extends RowFunction {
}
