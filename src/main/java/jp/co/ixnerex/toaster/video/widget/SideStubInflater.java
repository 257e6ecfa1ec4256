/*
 * Supplier that finds the ViewStub with id sideControllerStub under the holder's root view. It
 * inflates the stub with StubInflateAction and returns what the finder's a call yields.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.view.ViewStub;

import jp.co.ixnerex.toaster.R;
import unnamed.Views;
import unnamed.amf;
import unnamed.blm;
import unnamed.bmg;
import unnamed.TypedViewId;
import unnamed.TypedViewIds;

public final class SideStubInflater extends bmg implements amf {
    public static final long serialVersionUID = 0L;
    private final SideController side;

    public SideStubInflater(SideController sideController) {
        super();
        this.side = sideController;
    }

    @Override
    public final Object apply() {
        int stubId = R.id.sideControllerStub;
        TypedViewId typedStubId = TypedViewIds.of(stubId);
        return Views.finder(this.side.holder.rootView).a(typedStubId, blm.a(ViewStub.class)).a(new StubInflateAction());
    }
}
