/*
 * One method, so any window type can report its opener's id without other state.
 */
package unnamed;

/** A web view opened by another page; creatorId() is the id of the tab that opened it. */
public interface ChildWindow {
    int creatorId();
}
