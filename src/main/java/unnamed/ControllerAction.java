/*
 * Base for actions run against a Controller; subclasses supply apply, which returns nothing.
 */
package unnamed;

import jp.co.ixnerex.toaster.controller.Controller;

/** An action bound from a controller URL, run against a controller. */
public abstract class ControllerAction {
    public abstract void apply(Controller controller);
}
