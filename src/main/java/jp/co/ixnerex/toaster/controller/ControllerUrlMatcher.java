/*
 * Applies a ControllerAction route to the controller fixed at construction and always answers
 * TRUE; the environment argument is not kept.
 */
package jp.co.ixnerex.toaster.controller;

import unnamed.ControllerAction;
import unnamed.amf;
import unnamed.bml;

/** Runs a controller route on the given controller; true when it ran. */
public final class ControllerUrlMatcher extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final ControllerConfig controller;

    public ControllerUrlMatcher(ControllerEnvironment environment, ControllerConfig controller) {
        this.controller = controller;
    }

    /**
     * The route must be a ControllerAction and the stored controller a Controller, or the casts
     * throw ClassCastException before anything runs.
     */
    @Override
    public Object apply(Object route) {
        ((ControllerAction) route).apply((Controller) controller);
        return Boolean.TRUE;
    }
}
