/*
 * Three calls a HomeController's handler answers: register, unregister and the page load itself.
 */
package jp.co.ixnerex.toaster.model;

/** Loads the home page of a HomeController; loadHomePage is called by reflection. */
public interface HomeHandler {
    void register();

    void unregister();

    void loadHomePage();
}
