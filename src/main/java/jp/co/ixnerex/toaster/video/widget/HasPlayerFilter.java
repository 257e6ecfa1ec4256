/*
 * A filter that answers from the reflector's player field: apply returns
 * getPlayerField().get().d() whatever value it is given.
 */
package jp.co.ixnerex.toaster.video.widget;

import unnamed.amf;
import unnamed.bml;

public final class HasPlayerFilter extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final ControllerReflector binding;

    public HasPlayerFilter(ControllerReflector controllerReflector) {
        super();
        this.binding = controllerReflector;
    }

    @Override
    public final Object apply(Object v) {
        return this.binding.getPlayerField().get().d();
    }
}
