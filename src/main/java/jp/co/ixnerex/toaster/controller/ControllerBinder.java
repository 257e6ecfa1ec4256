/*
 * A function object whose apply returns its argument unchanged, so a route serves directly as the
 * action; the environment given to the constructor is not kept.
 */
package jp.co.ixnerex.toaster.controller;

import unnamed.amf;
import unnamed.bml;

/** Turns a controller route into the action to run. */
public final class ControllerBinder extends bml implements amf {
    public static final long serialVersionUID = 0L;

    public ControllerBinder(ControllerEnvironment environment) {
    }

    @Override
    public Object apply(Object route) {
        return route;
    }
}
