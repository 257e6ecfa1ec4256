/*
 * One-argument function that casts its argument to BrowserModel, asks the presenter to add a page
 * for the stored URL resource id, and returns bnb.a. Any other argument type throws
 * ClassCastException.
 */
package unnamed;

import jp.co.ixnerex.toaster.browser.PagePresenter;

/** Opens the default page (a URL string resource) in a BrowserModel. */
public final class DefaultPageOpener extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final PagePresenter presenter;
    private final int urlResId;

    public DefaultPageOpener(PagePresenter presenter, int urlResId) {
        this.presenter = presenter;
        this.urlResId = urlResId;
    }

    @Override
    public Object apply(Object model) {
        presenter.addPage(urlResId, (BrowserModel) model);
        return bnb.a;
    }
}
