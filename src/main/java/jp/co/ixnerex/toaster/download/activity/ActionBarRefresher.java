/*
 * Casts the given activity to ActionBarActivity, asks it to rebuild its options menu, and returns
 * bnb.a.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.support.v7.app.ActionBarActivity;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

public final class ActionBarRefresher extends bml implements amf {
    @Override
    public final Object apply(Object act) {
        ((ActionBarActivity)act).supportInvalidateOptionsMenu();
        return bnb.a;
    }
}
