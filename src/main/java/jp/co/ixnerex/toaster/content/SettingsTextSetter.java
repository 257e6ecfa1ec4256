package jp.co.ixnerex.toaster.content;

import android.widget.TextView;

import jp.co.ixnerex.toaster.R;
import unnamed.acc;
import unnamed.acd;
import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/** Shows the settings description in the dialog. */
public final class SettingsTextSetter extends bml implements amf {
    private final acc views;

    public SettingsTextSetter(acc views) {
        this.views = views;
    }

    @Override
    public final Object apply(Object o) {
        final TextView view = (TextView) acd.a(views).findViewById(R.id.settings_description);
        view.setText((CharSequence) o);
        view.setVisibility(android.view.View.VISIBLE);
        return bnb.a;
    }
}
