/*
 * Holds the system, left and right layout values in a single instance published as MODULE$. It
 * also offers the selectable-trait check and the label lookup that ControllerLayoutFactory and
 * DefaultLayoutSupplier use.
 */
package unnamed;

import android.content.Context;
import jp.co.ixnerex.toaster.R;

public final class ControllerLayoutSettings {
    public static ControllerLayoutSettings MODULE$ = null;

    private static ami SYSTEM_KEY = (ami)amj.MODULE$.b("system");
    private static ami LEFT_KEY = (ami)amj.MODULE$.b("left");
    private static ami RIGHT_KEY = (ami)amj.MODULE$.b("right");

    private final ami system;
    private final ami left;
    private final ami right;

    static {
        new ControllerLayoutSettings();
    }

    private ControllerLayoutSettings() {
        MODULE$ = this;
        system = (ami)SYSTEM_KEY;
        left = (ami)LEFT_KEY;
        right = (ami)RIGHT_KEY;
    }

    /**
     * The answer comes from a string resource, not from user preferences.
     */
    public static boolean isControllerLayoutSelectable(Context context) {
        return all.a(
                context.getString(R.string.traits_player_controller_layout_selectable))
            .O();
    }

    /**
     * Passes layouts a LayoutNameMatcher, which compares an entry's resolved resource string with
     * label, and a LayoutValueMapper, which yields the matched entry's layout.
     */
    public static ala findLayout(String label,
                                 Context context,
                                 atp layouts) {
        return layouts.d(new LayoutNameMatcher(context, label))
                      .a(new LayoutValueMapper());
    }

    public ami getSystem() {
        return system;
    }

    public ami getLeft() {
        return left;
    }

    public ami getRight() {
        return right;
    }
}
