/*
 * Keeps the portal pager's pages as ItemCreators in a PageAdapter. Each creator makes a
 * PortalFragment, and the adapter is created lazily on the host's child fragment manager. addPage
 * stores a homepage for a new creator and appends it; closeCurrentPage and clearPages remove
 * pages. The WebViewTabs and PagerController methods act on the adapter's current page, the one
 * the ViewPager last made primary. Most section and history queries give fixed answers. Subclasses
 * supply homepage opening, menu actions and the section.
 */
package jp.co.ixnerex.toaster.browser;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BrowserModel;
import unnamed.ItemAdapter;
import unnamed.ItemCreator;
import unnamed.Maybe;
import unnamed.NameSymbol;
import unnamed.PagerController;
import unnamed.SectionInfo;
import unnamed.TabAdapter;
import unnamed.WebViewTabs;
import unnamed.akz;
import unnamed.ala;
import unnamed.alb;
import unnamed.ami;
import unnamed.atp;
import unnamed.bag;

/** The pages of a portal pager: one PortalFragment per homepage, shown by a ViewPager. */
public abstract class PagePresenter implements WebViewTabs, PagerController {
    /**
     * The portal pager fragment that owns the view pager and supplies the child fragment manager
     * and strings.
     */
    public final PortalPagerFragment host;
    /**
     * Created on the first getAdapter call. All reads go through getAdapter, so this field is
     * never used while null.
     */
    private PageAdapter adapter;

    protected PagePresenter(PortalPagerFragment host) {
        this.host = host;
    }

    public abstract void openHomepage(BrowserModel homepage);

    public abstract boolean onActionSelected(int action);

    public abstract NameSymbol getSection();

    public final void addPage(int resId, BrowserModel model) {
        // The homepage string is stored for the new creator before the creator is added, so
        // getPageTitle and getPageHomepage can show it as soon as the adapter is notified.
        ItemCreator creator = model.newCreator();
        model.homepages().set(creator, host.getString(resId));
        getAdapter().addItem(creator);
    }

    @Override
    public final PageAdapter getAdapter() {
        // Built on the host's child fragment manager, so the pages are nested fragments of the
        // host.
        if (adapter == null) {
            adapter = new PageAdapter(host.getChildFragmentManager());
        }
        return adapter;
    }

    public final void closeCurrentPage() {
        // With no pages nothing is removed, which keeps removeAt from being called with a bad
        // index.
        if (getAdapter().getCount() > 0) {
            Maybe pager = currentPager();
            // Without a pager view, the last page is chosen. Example: with 3 pages and the pager
            // showing item 1, index 1 is removed; with no view, index 2 is removed.
            int index = pager.isDefined() ? ((ViewPager) pager.get()).getCurrentItem() : getAdapter().getCount() - 1;
            // min keeps the index in range if the pager reports a position past the end.
            getAdapter().removeAt(Math.min(index, getAdapter().getCount() - 1));
        }
    }

    public final void clearPages() {
        getAdapter().clear();
    }

    public final boolean handleMenuItem(int id) {
        return onActionSelected(id);
    }

    public final Maybe currentPager() {
        // With no host view, the pager is not looked up and akz.MODULE$ is returned; otherwise the
        // result of the host's getPager is returned.
        return host.getView() == null ? akz.MODULE$ : host.getPager();
    }

    /**
     * Gives null before the pager has made any page primary, or when that page has no web view.
     */
    private WebView currentView() {
        PortalFragment page = getAdapter().current;
        return page == null ? null : page.getWebView();
    }

    @Override
    public void close(SectionInfo state) {
    }

    @Override
    public boolean contains(SectionInfo target) {
        return false;
    }

    @Override
    public void setHistory(atp history) {
    }

    @Override
    public atp history() {
        return bag.MODULE$;
    }

    @Override
    public atp sections() {
        return bag.MODULE$;
    }

    @Override
    public void setTabs(atp tabs) {
    }

    @Override
    public ami tabs() {
        // The result of getSection is cast to ami; a section of another type throws
        // ClassCastException.
        return (ami) getSection();
    }

    @Override
    public int indexOf(SectionInfo target) {
        return -1;
    }

    @Override
    public WebView viewAt(int index, Context context) {
        // Only pages the adapter has instantiated have a fragment. Those pages return their web
        // view; other pages and out-of-range indexes give null.
        PortalFragment page = getAdapter().pageAt(index);
        return page == null ? null : page.getWebView();
    }

    @Override
    public WebView viewFor(SectionInfo target, Context context) {
        return null;
    }

    @Override
    public ala titleFor(SectionInfo target) {
        return akz.MODULE$;
    }

    @Override
    public ala currentTitle() {
        WebView view = currentView();
        // The title, or null when there is no current page or web view, is passed to alb.a.
        return alb.a(view == null ? null : view.getTitle());
    }

    @Override
    public TabAdapter adapter() {
        return getAdapter();
    }

    @Override
    public void reset() {
        // Removes every page and its saved state through the adapter.
        clearPages();
    }

    @Override
    public void reload() {
        // Acts only on the current page; with no current web view, nothing happens. stop below
        // follows the same rule.
        WebView view = currentView();
        if (view != null) {
            view.reload();
        }
    }

    @Override
    public void stop() {
        WebView view = currentView();
        if (view != null) {
            view.stopLoading();
        }
    }

    @Override
    public String currentUrl() {
        WebView view = currentView();
        // Null when no page is current or the current page has no web view.
        return view == null ? null : view.getUrl();
    }

    /** One PortalFragment per ItemCreator; the tab titles are the pages' titles or homepages. */
    public static final class PageAdapter extends FragmentStatePagerAdapter implements ItemAdapter, TabAdapter {
        /**
         * Page order; pager positions are indexes into this list.
         */
        private final List<ItemCreator> items = new ArrayList<ItemCreator>();
        /**
         * Fragments recorded by instantiateItem, keyed by creator so a page keeps its fragment
         * while other pages are removed or added.
         */
        private final Map<ItemCreator, PortalFragment> pages = new HashMap<ItemCreator, PortalFragment>();
        /**
         * Saved fragment state is kept per creator rather than per position. Removing a page
         * therefore does not hand its state to the page that moves into its slot. A null value
         * means the page starts fresh.
         */
        private final Map<ItemCreator, Fragment.SavedState> states = new HashMap<ItemCreator, Fragment.SavedState>();
        /**
         * Kept so destroyItem can save fragment states.
         */
        private final FragmentManager manager;
        /**
         * Set in setPrimaryItem and read by the presenter to find the current page.
         */
        PortalFragment current;

        PageAdapter(FragmentManager manager) {
            super(manager);
            this.manager = manager;
        }

        @Override
        public void addItem(ItemCreator creator) {
            items.add(creator);
            notifyDataSetChanged();
        }

        @Override
        public Object removeAt(int index) {
            // The creator's fragment and saved state are removed with it, so a page that later
            // lands on this index starts from its own state.
            ItemCreator removed = items.remove(index);
            pages.remove(removed);
            states.remove(removed);
            notifyDataSetChanged();
            return removed;
        }

        /**
         * Drops every page, fragment reference and saved state, then notifies the pager.
         */
        void clear() {
            items.clear();
            pages.clear();
            states.clear();
            notifyDataSetChanged();
        }

        PortalFragment pageAt(int index) {
            // Gives null for an out-of-range index and for a page whose fragment has not been
            // instantiated yet.
            return index < 0 || index >= items.size() ? null : pages.get(items.get(index));
        }

        public String getPageHomepage(int index) {
            return items.get(index).homepage();
        }

        @Override
        public Fragment getItem(int position) {
            // Each call makes a new fragment from the creator; the base adapter calls this only
            // when no fragment exists for the position.
            return items.get(position).createFragment();
        }

        /** A new fragment gets the state its own page left (none for a new page), not the one saved at its position. */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PortalFragment page = (PortalFragment) super.instantiateItem(container, position);
            // Only a fragment that is not yet added can take an initial state; a fragment still
            // attached keeps its live state.
            if (!page.isAdded()) {
                page.setInitialSavedState(states.get(items.get(position)));
            }
            // Recorded after every instantiation, so pageAt and getPageTitle find the live
            // fragment.
            pages.put(items.get(position), page);
            return page;
        }

        /** A page whose web view has no history yet keeps no state, so it is made anew and loads its home. */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            WebView view = ((PortalFragment) object).getWebView();
            // A page with no web view, or with an empty back-forward list, counts as not visited
            // and has null stored as its state.
            boolean visited = view != null && view.copyBackForwardList().getSize() > 0;
            // The page is found by identity. This runs before super.destroyItem, while the
            // fragment is still in the manager that saveFragmentInstanceState needs.
            for (ItemCreator item : items) {
                if (pages.get(item) == object) {
                    states.put(item, visited ? manager.saveFragmentInstanceState((Fragment) object) : null);
                }
            }
            super.destroyItem(container, position, object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // The cast holds because instantiateItem only ever returns PortalFragments.
            current = (PortalFragment) object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged. Because
            // states are kept per creator, a page that moved still gets its own state back.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PortalFragment page = pageAt(position);
            WebView view = page == null ? null : page.getWebView();
            String title = view == null ? null : view.getTitle();
            // Missing or empty titles fall back to the homepage. Example: a page not yet
            // instantiated, or one still loading with the title "", shows its homepage string.
            return title == null || title.length() == 0 ? items.get(position).homepage() : title;
        }
    }
}
