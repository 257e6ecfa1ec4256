/*
 * Puts the given text into the settings_description TextView under the dialog's root and makes
 * that view visible. The view is looked up again on every call rather than kept.
 */
package jp.co.ixnerex.toaster.content;

import android.widget.TextView;

import jp.co.ixnerex.toaster.R;
import unnamed.ViewFinder;
import unnamed.Views;
import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/** Shows the settings description in the dialog. */
public final class SettingsTextSetter extends bml implements amf {
    private final ViewFinder views;

    public SettingsTextSetter(ViewFinder views) {
        this.views = views;
    }

    @Override
    public final Object apply(Object o) {
        final TextView view = (TextView) Views.root(views).findViewById(R.id.settings_description);
        // The value must be a CharSequence, or the cast throws ClassCastException.
        view.setText((CharSequence) o);
        view.setVisibility(android.view.View.VISIBLE);
        return bnb.a;
    }
}
