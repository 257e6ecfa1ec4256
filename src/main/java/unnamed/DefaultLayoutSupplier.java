/*
 * Looks up the layout whose label equals the default-layout string resource, searching the same
 * table as the first lookup and passing a SystemLayoutSupplier on in turn.
 */
package unnamed;

import android.content.Context;
import jp.co.ixnerex.toaster.R;

public final class DefaultLayoutSupplier extends bmg implements amf {
    private final Context context;
    private final atp layouts;

    public DefaultLayoutSupplier(Context context,
                                 atp layouts) {
        this.context = context;
        this.layouts = layouts;
    }

    public Object apply() {
        return (ami)ControllerLayoutSettings.findLayout(
                context.getString(R.string.prefPlayer_controllerLayout_default),
                context,
                layouts)
            .a(new SystemLayoutSupplier());
    }
}
