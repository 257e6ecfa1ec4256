/*
 * Function object that removes a preference from a fixed group. The key resource id comes from
 * applying bnc.e to the pair's b(), and the function returns bnb.a.
 */
package jp.co.ixnerex.toaster.misc;

import android.preference.PreferenceGroup;

import unnamed.amf;
import unnamed.amk;
import unnamed.bml;
import unnamed.bnb;
import unnamed.bnc;

/** (keyRes, shown): removes the preference of keyRes from the group. */
public final class RemovePreferenceFunction extends bml implements amf {
    private final PreferenceFinder finder;
    private final PreferenceGroup group;

    public RemovePreferenceFunction(PreferenceFinder finder, PreferenceGroup group) {
        this.finder = finder;
        this.group = group;
    }

    @Override
    public Object apply(Object pair) {
        // The preference is looked up in the same group it is removed from, so preferences outside
        // that group stay.
        group.removePreference(finder.findIn(group, bnc.e(((amk) pair).b())));
        return bnb.a;
    }
}
