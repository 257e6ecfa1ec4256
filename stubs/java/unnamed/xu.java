// Stand-in for the toolbox visibility-tracking fragment trait (under its ProGuard name); same as VisibilityTracker
package unnamed;

public interface xu extends VisibilityTracker {
    /** updates the menu visibility */
    void b_();
    /** onResume body */
    void c();
    /** super.setUserVisibleHint */
    void e(boolean visible);
    /** super.onResume */
    void M();
    default void updateVisibility() { b_(); }
    default void passFlagChange(boolean visible) { e(visible); }
    default void continueRefresh() { M(); }
}
