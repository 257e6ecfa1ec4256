/*
 * Handles the home action by loading the current page's homepage into that page's WebView. The
 * argument to apply is a string resource id, used when the page has no homepage.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import jp.co.ixnerex.toaster.browser.PagePresenter;

/** "Home page": loads the current page's homepage again (the default URL resource when it has none). */
public final class HomeActionHandler extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final PagePresenter presenter;

    public HomeActionHandler(PagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object urlResId) {
        Maybe pager = presenter.currentPager();
        // Without a pager, the first page (index 0) is used.
        int index = pager.isDefined() ? ((ViewPager) pager.get()).getCurrentItem() : 0;
        WebView view = presenter.viewAt(index, presenter.host.getActivity());
        // If there is no WebView at that index, nothing is loaded.
        if (view != null) {
            // An index at or past the adapter's count is treated as having no homepage.
            String home = index < presenter.getAdapter().getCount() ? presenter.getAdapter().getPageHomepage(index) : "";
            // bnc.e must yield the int resource id that getString expects.
            view.loadUrl(home.length() > 0 ? home : presenter.host.getString(bnc.e(urlResId)));
        }
        return bnb.a;
    }
}
