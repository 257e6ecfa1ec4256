/*
 * Decodes the packet in a Bundle and looks up its c() value with the binder pager's optIndexOf.
 */
package unnamed;

import android.os.Bundle;

/** Fragment arguments to the pager position of the section they name, if any. */
public final class PageBinderStep extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final PageBinder binder;

    public PageBinderStep(PageBinder binder) {
        this.binder = binder;
    }

    @Override
    public Object apply(Object bundle) {
        // The argument must be a Bundle, or the cast fails.
        return binder.getPager().optIndexOf(PacketCodec.decodePacket((Bundle) bundle).c());
    }
}
