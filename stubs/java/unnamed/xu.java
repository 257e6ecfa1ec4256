// Stand-in for the toolbox visibility-tracking fragment trait; same as VisibilityTracker
package unnamed;

public interface xu extends VisibilityTracker {
    void b_();
    void c();
    void e(boolean visible);
    void M();
    default void updateVisibility() { b_(); }
    default void passFlagChange(boolean visible) { e(visible); }
    default void continueRefresh() { M(); }
}
