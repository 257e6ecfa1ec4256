/*
 * Adds one pager page for each ScoredItem. The item's label is stored as a homepage URL against a
 * fresh creator from the BrowserModel, and that creator is then appended to the pager's adapter.
 * The presenter must be non-null; the model is stored unchecked.
 */
package jp.co.ixnerex.toaster.browser;

import jp.co.ixnerex.toaster.model.ScoredItem;

import unnamed.BaseFunction1;
import unnamed.BrowserModel;
import unnamed.ItemAdapter;
import unnamed.ItemCreator;
import unnamed.PagerController;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

public  final class HomepageAdder extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object o) {
        ScoredItem item = (ScoredItem) o;
        PagerController pager = this.presenter;
        String url = item.getLabel();
        BrowserModel model = this.model;
        ItemCreator creator = model.newCreator();
        // The homepage is recorded in the model before addItem is called. The adapter must be an
        // ItemAdapter, or the cast on the next line throws.
        model.homepages().set(creator, url);
        ((ItemAdapter) pager.getAdapter()).addItem(creator);
        return UnitValue.VALUE;
    }

    public  HomepageAdder(PortalPagePresenter presenter, BrowserModel model) {
        super();
        if (presenter == null)
            throw new NullPointerException();
        this.presenter = presenter;
        this.model = model;
    }

    private final PortalPagePresenter presenter;
    private final BrowserModel model;
}
