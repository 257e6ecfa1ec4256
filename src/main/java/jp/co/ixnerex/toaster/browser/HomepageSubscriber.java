package jp.co.ixnerex.toaster.browser;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;
import unnamed.BrowserModel;

public final class HomepageSubscriber extends bml implements amf {
    public static final long serialVersionUID = 0;
    private final BrowserFragment fragment;

    public HomepageSubscriber(BrowserFragment fragment) {
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.fragment = fragment;
    }

    /**
     * The model must be a BrowserModel. The loader is given this subscriber rather than the fragment and
     * reaches the fragment through getFragment().
     */
    @Override
    public final Object apply(Object model) {
        ((BrowserModel) model).homepages().get(this.fragment.homepageKey()).f(new HomepageUrlLoader(this));
        return bnb.a;
    }

    public final BrowserFragment getFragment() {
        return this.fragment;
    }
}
