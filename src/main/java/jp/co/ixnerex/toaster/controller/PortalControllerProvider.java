/*
 * Contract combining ControllerProvider and Controller, with a setter for its BrowserController.
 */
package jp.co.ixnerex.toaster.controller;

/** The portal page fragment: a controller whose BrowserController can be replaced. */
public interface PortalControllerProvider extends ControllerProvider, Controller {
    void setController(BrowserController controller);
}
