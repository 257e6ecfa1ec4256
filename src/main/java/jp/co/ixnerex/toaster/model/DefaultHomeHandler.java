/*
 * Home handler that does no registration work; loading the home page is handed to the controller.
 */
package jp.co.ixnerex.toaster.model;

import jp.co.ixnerex.toaster.navigation.SectionHost;

/** Home page of the main screen: the section asked for by the intent, else the first one. */
public final class DefaultHomeHandler implements HomeHandler {
    private final HomeController controller;

    public DefaultHomeHandler(HomeController controller) {
        this.controller = controller;
    }

    /**
     * Both registration hooks are empty, so there is nothing to undo.
     */
    @Override
    public void register() {
    }

    @Override
    public void unregister() {
    }

    /**
     * The controller must also be a SectionHost, or the cast throws ClassCastException.
     */
    @Override
    public void loadHomePage() {
        ((SectionHost) controller).showRequestedSection();
    }
}
