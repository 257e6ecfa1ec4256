/*
 * A function over a ViewState that opens the news entry held by the state's source in the
 * fragment's news view.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;
import jp.co.ixnerex.toaster.news.activity.NewsEntry;

/** Opens the parent's entry in a new news view. */
public final class InitialStateApplier extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final NewsWebFragment fragment;

    public InitialStateApplier(NewsWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object state) {
        // The source is read with get() and no isDefined test here; InitialStateCheck performs
        // that test.
        fragment.openNewsEntry((NewsEntry) ((ViewState) state).getSource().get());
        return bnb.a;
    }
}
