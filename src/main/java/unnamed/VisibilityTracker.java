/*
 * Hooks that VisibilityTrackerOps calls to apply a flag and continue a refresh.
 */
package unnamed;

/** A fragment whose options menu shows only while the user sees it. */
public interface VisibilityTracker {
    void updateVisibility();
    void passFlagChange(boolean visible);
    void continueRefresh();
}
