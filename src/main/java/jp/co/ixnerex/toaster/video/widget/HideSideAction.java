package jp.co.ixnerex.toaster.video.widget;

import android.view.View;

import unnamed.Views;
import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/**
 * The argument must be a View. Its visibility is set from Views.visibility(false).
 */
public final class HideSideAction extends bml implements amf {
    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply(Object arg) {
        ((View) arg).setVisibility(Views.visibility(false));
        return bnb.a;
    }
}
