package jp.co.ixnerex.toaster.download.activity;

import android.view.MenuItem;

import unnamed.amf;
import unnamed.amk;
import unnamed.bml;

public final class MenuItemMapper extends bml implements amf {
    private final MenuItemUpdater owner;
    private final boolean pauses;

    public MenuItemMapper(MenuItemUpdater owner, boolean pauses) {
        super();
        this.owner = owner;
        this.pauses = pauses;
    }

    @Override
    public final Object apply(Object item) {
        // True only when menuEnabled is set and pauses differs from stopped; for example
        // menuEnabled true, stopped false, pauses true gives true.
        return new amk(
            (MenuItem)item, owner.menuEnabled && pauses != owner.stopped
        );
    }
}
