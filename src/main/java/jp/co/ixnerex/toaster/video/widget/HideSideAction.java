package jp.co.ixnerex.toaster.video.widget;

import android.view.View;

import unnamed.acd;
import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/**
 * The argument must be a View. Its visibility is set from acd.a(false).
 */
public final class HideSideAction extends bml implements amf {
    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply(Object arg) {
        ((View) arg).setVisibility(acd.a(false));
        return bnb.a;
    }
}
