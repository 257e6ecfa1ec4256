/*
 * Makes a PortalFragment for one page of a BrowserModel and passes the page's homepage URL as its
 * argument. homepage looks this creator up in the model's homepages.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import jp.co.ixnerex.toaster.browser.PortalFragment;
import jp.co.ixnerex.toaster.model.PortalState;

/** One page of a BrowserModel: makes the PortalFragment showing its homepage. */
public final class ItemCreator {
    private final BrowserModel model;

    /**
     * The constructor is package-private, so only code in the same package makes creators.
     */
    ItemCreator(BrowserModel model) {
        this.model = model;
    }

    public String homepage() {
        ala url = model.homepages().get(this);
        // With no entry for this creator, homepage is an empty string rather than null.
        return url.b() ? "" : (String) url.c();
    }

    public Fragment createFragment() {
        PortalFragment page = new PortalFragment();
        Bundle args = new Bundle();
        // The homepage is read each time a fragment is created, so a change in the model shows up
        // in the next fragment.
        args.putString(PortalState.ARG_URL, homepage());
        page.setArguments(args);
        return page;
    }
}
