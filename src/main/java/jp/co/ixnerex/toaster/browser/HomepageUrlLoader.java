/*
 * Loads the homepage URL it is given into the subscriber's BrowserFragment, after calling that
 * fragment's b(). HomepageSubscriber builds it for the homepage looked up by the fragment's
 * homepageKey() and runs it through f.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.amf;
import unnamed.bia;
import unnamed.bml;
import unnamed.bnb;

public final class HomepageUrlLoader extends bml implements amf {
    public static final long serialVersionUID = 0;
    private final HomepageSubscriber subscriber;

    public HomepageUrlLoader(HomepageSubscriber subscriber) {
        if (subscriber == null) {
            throw new NullPointerException();
        }
        this.subscriber = subscriber;
    }

    @Override
    public final Object apply(Object url) {
        String homepage = (String) url;
        this.subscriber.getFragment().b();
        new bia().g("onActivityCreated: loading ").g(homepage).toString();
        this.subscriber.getFragment().loadUrl(homepage);
        return bnb.a;
    }
}
