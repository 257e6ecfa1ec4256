/*
 * Inflates the ViewStub it is given and returns the view that replaces the stub.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.view.ViewStub;

import unnamed.amf;
import unnamed.bml;

public final class StubInflateAction extends bml implements amf {
    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply(Object arg) {
        return ((ViewStub) arg).inflate();
    }
}
