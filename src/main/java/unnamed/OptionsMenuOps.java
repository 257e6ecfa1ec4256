/*
 * Shared lifecycle bodies for OptionsMenuHost fragments: create turns on the options menu,
 * createMenu inflates each menu resource of the spec, and handleMenus asks the activity to rebuild
 * the menu.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;

/** onCreate and onCreateOptionsMenu of an OptionsMenuHost. */
public final class OptionsMenuOps {
    private OptionsMenuOps() {
    }

    public static void create(OptionsMenuHost that, Bundle savedInstanceState) {
        // The base onCreate runs before setHasOptionsMenu; the host must be a support Fragment or
        // the cast fails.
        that.onCreateBase(savedInstanceState);
        ((Fragment) that).setHasOptionsMenu(true);
    }

    public static void createMenu(OptionsMenuHost that, Menu menu, MenuInflater inflater) {
        // Every element of the spec must be an Integer menu resource id; they are inflated in
        // order into the same menu.
        for (Object id : that.getFragmentSpec().l$()) {
            inflater.inflate(((Integer) id).intValue(), menu);
        }
        // The fragment's own handler runs after the spec's menus are already inflated.
        that.onCreateOptionsMenuBase(menu, inflater);
    }

    /**
     * The spec argument is not read; only the fragment's activity matters.
     */
    public static boolean handleMenus(OptionsMenuHost that, Sequence spec) {
        FragmentActivity activity = ((Fragment) that).getActivity();
        // A detached fragment has no activity, so nothing is invalidated and false is returned.
        if (activity == null) {
            return false;
        }
        activity.supportInvalidateOptionsMenu();
        return true;
    }
}
