// Stand-in for the toolbox options-menu fragment trait's bodies; same as OptionsMenuOps
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

public final class aba {
    public static void a(aay host, Bundle savedInstanceState) { OptionsMenuOps.create(host, savedInstanceState); }
    public static void a(aay host, Menu menu, MenuInflater inflater) { OptionsMenuOps.createMenu(host, menu, inflater); }
    public static boolean a(aay host, atp spec) { return OptionsMenuOps.handleMenus(host, spec); }
}
