/*
 * Contract for a fragment that can return a BrowserController for itself.
 */
package jp.co.ixnerex.toaster.controller;

/** A fragment that offers a BrowserController. */
public interface ControllerProvider {
    BrowserController asController();
}
