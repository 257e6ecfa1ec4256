package jp.co.ixnerex.toaster.download.activity;

import android.view.MenuItem;

import unnamed.amf;
import unnamed.amk;
import unnamed.bml;

public final class MenuItemMapper extends bml implements amf {
    private final MenuItemUpdater owner;
    private final boolean enabled;

    public MenuItemMapper(MenuItemUpdater owner, boolean enabled) {
        super();
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object item) {
        // True only when pauseFlag is set and enabled differs from resumeFlag; for example
        // pauseFlag true, resumeFlag false, enabled true gives true.
        return new amk(
            (MenuItem)item, owner.pauseFlag && enabled != owner.resumeFlag
        );
    }
}
