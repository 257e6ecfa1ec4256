/*
 * setWindowTransported is called to tell the view it was handed over.
 */
package unnamed;

/** A new window web view that learns when it has been handed to its opener. */
public interface TransportableWindow {
    void setWindowTransported();
}
