/*
 * A function applied to a label. It sets the builder's positive button, with text from
 * bnc.e(label) and this object as listener, so that pressing the button opens SettingsActivity
 * from the fragment.
 */
package jp.co.ixnerex.toaster.content;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import jp.co.ixnerex.toaster.misc.SettingsActivity;
import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;
import unnamed.bnc;

/** Adds a button, labelled with the given string, that opens the settings. */
public final class AddSettingsButtonAction extends bml implements amf, DialogInterface.OnClickListener {
    private final ContentMoveByPcFragment fragment;
    private final AlertDialog.Builder builder;

    public AddSettingsButtonAction(ContentMoveByPcFragment fragment, AlertDialog.Builder builder) {
        this.fragment = fragment;
        this.builder = builder;
    }

    @Override
    public final Object apply(Object label) {
        // Only the builder changes; dialogs already created from it keep their buttons. Calling
        // apply again replaces the positive button.
        builder.setPositiveButton(bnc.e(label), this);
        return bnb.a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is not read, because this listener is only ever set on the positive button.
        fragment.startActivity(new Intent(fragment.getActivity(), SettingsActivity.class));
    }
}
