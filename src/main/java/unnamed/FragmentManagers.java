/*
 * Wraps a support FragmentManager in a new FragmentManagerHolder on every call.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

public final class FragmentManagers {
    public static FragmentManagerHolder wrap(FragmentManager manager) {
        return new FragmentManagerHolder(manager);
    }
}
