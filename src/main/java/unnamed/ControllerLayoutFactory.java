/*
 * Chooses the player controller layout and wraps it in a ControllerLayoutState. When the
 * selectable trait resource allows a choice, the stored preference label is matched against a
 * table that pairs label resource ids with the system, left and right layouts. Otherwise the
 * system layout is used directly. The single instance is created in the static block and published
 * as MODULE$.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import jp.co.ixnerex.toaster.R;

public final class ControllerLayoutFactory {
    public static ControllerLayoutFactory MODULE$ = null;

    static {
        new ControllerLayoutFactory();
    }

    private ControllerLayoutFactory() {
        MODULE$ = this;
    }

    public static boolean isControllerLayoutEnabled(Context context) {
        return ControllerLayoutSettings.isControllerLayoutSelectable(
                context);
    }

    public static PlayerControllerLayout getControllerLayout(Context context) {
        final ControllerLayoutSettings settingsRef =
            ControllerLayoutSettings.MODULE$;
        final ami layout;
        if (ControllerLayoutSettings.isControllerLayoutSelectable(context)) {
            // The default is null, so an unset preference matches no label because
            // String.equals(null) is false; DefaultLayoutSupplier and then SystemLayoutSupplier
            // are offered after the lookup.
            final String selected = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.preference_key_player_controllerLayout),
                           null);
            // The table is built fresh on each call and handed to both findLayout and
            // DefaultLayoutSupplier, so both search the same three pairs.
            final atp layouts = loadSettings(settingsRef);
            layout = (ami)ControllerLayoutSettings.findLayout(selected, context, layouts)
                .a(new DefaultLayoutSupplier(context, layouts));
        } else {
            layout = settingsRef.getSystem();
        }
        return new ControllerLayoutState(layout);
    }

    private static atp loadSettings(ControllerLayoutSettings settings) {
        return (atp)atq.MODULE$
                  .a(all.a((Object[])new amk[] {
                          all.c(Integer.valueOf(R.string.prefPlayer_valueControllerLayout_system)).a(settings.getSystem()),
                          all.c(Integer.valueOf(R.string.prefPlayer_valueControllerLayout_alignLeft)).a(settings.getLeft()),
                          all.c(Integer.valueOf(R.string.prefPlayer_valueControllerLayout_alignRight)).a(settings.getRight()) }));
    }
}
