/*
 * Page presenter for the portal section. openHomepage fills the pager from the portal items built
 * for the activity, or adds a single page at the default URL when there are none, and then hands
 * the item list to the fragment as its page spec. onActionSelected handles the close-page and
 * home-page actions and reports whether the action was consumed.
 */
package jp.co.ixnerex.toaster.browser;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.model.PortalItems;

import unnamed.BrowserModel;
import unnamed.DefaultPageOpener;
import unnamed.HomeActionHandler;
import unnamed.HomepageModels;
import unnamed.LookupMap;
import unnamed.MapFactory;
import unnamed.Maybe;
import unnamed.NameSymbol;
import unnamed.amj;
import unnamed.amk;
import unnamed.Sequence;
import unnamed.Prelude;

public  final class PortalPagePresenter extends PagePresenter {
    @Override
    public void openHomepage(BrowserModel homepage) {
        Sequence portalItems = PortalItems.buildPortalItems(fragment.getActivity());
        if (portalItems.isEmpty())
            addPage(defaultUrlResId, homepage);
        else
            portalItems.foreach(new HomepageAdder(this, homepage));
        // setPageSpec also runs when the list is empty, so the fragment receives the empty spec
        // after the default page is added.
        fragment.setPageSpec(portalItems);
    }

    @Override
    public boolean onActionSelected(int action) {
        boolean result;
        if (action == R.id.action_close_page) {
            // Closing the last page reopens the default page first.
            if (getAdapter().getCount() <= 1)
                HomepageModels.find(host.getActivity()).foreach(new DefaultPageOpener(this, defaultUrlResId));
            closeCurrentPage();
            result = true;
        } else {
            // The one-entry map goes from action_home_page to defaultUrlResId. For that action the
            // lookup holds the default URL resource, HomeActionHandler runs with it, and the
            // method returns true. Any other id gives an empty lookup and returns false.
            MapFactory maps = Prelude.MODULE$.mapFactory();
            amk[] entries = new amk[1];
            entries[0] = Prelude.pairWith(Integer.valueOf(R.id.action_home_page)).to(this.defaultUrlResId);
            Maybe urlResId = ((LookupMap)maps.create(Prelude.wrapArray(entries))).get(Integer.valueOf(action));
            urlResId.foreach(new HomeActionHandler(this));
            result = urlResId.isDefined();
        }
        return result;
    }

    @Override
    public NameSymbol getSection() {
        return section;
    }

    public  PortalPagePresenter(PortalPagerFragment fragment) {
        super(fragment);
        if (fragment == null)
            throw new NullPointerException();
        this.fragment = fragment;
        this.defaultUrlResId = R.string.browser_url_default;
        this.section = portalSection;
    }

    public final PortalPagerFragment fragment;
    private final int defaultUrlResId;
    private final NameSymbol section;

    private static NameSymbol portalSection;

    static {
        // The section symbol is built once during static initialization and shared by every
        // instance.
        portalSection = (NameSymbol) amj.MODULE$.b("Portal");
    }
}
