/*
 * Deferred run of a ControllerAction against the Controller of the DownloadActionFactory's
 * listener. apply calls applyVoid, which calls apply$mcV$sp, and then apply returns
 * UnitValue.VALUE.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.BaseUnitFunction0;
import unnamed.ControllerAction;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

public  final class DownloadTask extends BaseUnitFunction0 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply() {
        applyVoid();
        return UnitValue.VALUE;
    }

    @Override
    public void applyVoid() {
        apply$mcV$sp();
    }

    @Override
    public void apply$mcV$sp() {
        // The controller is looked up through the binder each time the task runs, not when the
        // task is built.
        action.apply(binder.getListener().controller);
    }

    public  DownloadTask(DownloadActionFactory binder, ControllerAction action) {
        super();
        if (binder == null)
            throw new NullPointerException();
        this.binder = binder;
        this.action = action;
    }

    private final DownloadActionFactory binder;
    private final ControllerAction action;
}
