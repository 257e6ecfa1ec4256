/*
 * A filter that answers from the reflector's seek listener field: apply returns
 * getSeekListenerField().get().d() whatever value it is given.
 */
package jp.co.ixnerex.toaster.video.widget;

import unnamed.amf;
import unnamed.bml;

public final class HasSeekListenerFilter extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final ControllerReflector binding;

    public HasSeekListenerFilter(ControllerReflector controllerReflector) {
        super();
        this.binding = controllerReflector;
    }

    @Override
    public final Object apply(Object v) {
        return this.binding.getSeekListenerField().get().d();
    }
}
