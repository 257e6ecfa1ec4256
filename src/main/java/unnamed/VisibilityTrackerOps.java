/*
 * Keeps the fragment's options menu visibility equal to its user-visible hint after a flag change
 * or a refresh.
 */
package unnamed;

import android.support.v4.app.Fragment;

/** setUserVisibleHint and onResume of a VisibilityTracker. */
public final class VisibilityTrackerOps {
    private VisibilityTrackerOps() {
    }

    public static void update(VisibilityTracker that) {
        Fragment fragment = (Fragment) that;
        fragment.setMenuVisibility(fragment.getUserVisibleHint());
    }

    public static void applyFlag(VisibilityTracker that, boolean visible) {
        that.passFlagChange(visible);
        // Runs after passFlagChange, so whatever that records is in place when the hint is read.
        that.updateVisibility();
    }

    public static void refresh(VisibilityTracker that) {
        that.continueRefresh();
        that.updateVisibility();
    }
}
