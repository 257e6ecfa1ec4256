/*
 * A single query, isPending, on a licence; ContextDataSource returns null rather than an instance.
 */
package unnamed;

/** A content's DRM licence. */
public interface ContentSetting {
    boolean isPending();
}
