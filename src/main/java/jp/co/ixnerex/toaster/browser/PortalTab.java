package jp.co.ixnerex.toaster.browser;

import android.support.v4.app.Fragment;

import jp.co.ixnerex.toaster.Drawables;
import jp.co.ixnerex.toaster.Strings;
import jp.co.ixnerex.toaster.model.TabSpec;

import unnamed.AutoEntry;
import unnamed.AutoEntryValue;
import unnamed.FragmentEntrySupport;
import unnamed.NameSymbol;
import unnamed.TabEntries;
import unnamed.TabEntry;
import unnamed.TabEntrySupport;

/**
 * Singleton tab entry for the portal browser. The static initializer builds it once, and the
 * constructor publishes it in MODULE$.
 */
public  final class PortalTab implements TabSpec, TabEntry {
    public static PortalTab MODULE$ = null;

    @Override
    public Class fragment() {
        return PortalPagerFragment.class;
    }

    @Override
    public int getWidth() {
        // getWidth returns the title string resource and getHeight the icon drawable, not sizes.
        return titleResId;
    }

    @Override
    public int getHeight() {
        return iconResId;
    }

    static {
        new PortalTab();
    }

    private PortalTab() {
        // MODULE$ is set first. The init calls run before the resource ids are assigned, so
        // getWidth and getHeight return 0 while they run.
        MODULE$ = this;
        AutoEntryValue.init(this);
        TabEntrySupport.init(this);
        this.titleResId = Strings.tab_website;
        this.iconResId = Drawables.ic_tab_browser;
    }

    private final int titleResId;
    private final int iconResId;
    private NameSymbol sectionName;

    @Override
    public NameSymbol sectionName() {
        return sectionName;
    }

    @Override
    public void setSectionName(NameSymbol sectionName) {
        this.sectionName = sectionName;
    }

    @Override
    public int id() {
        return TabEntrySupport.idOf(this);
    }

    @Override
    public AutoEntry jp$co$ixnerex$toolbox$scala$utility$AutoEntry$Value$$$outer() {
        return TabEntries.MODULE$;
    }

    @Override
    public Fragment apply() {
        return FragmentEntrySupport.create(this);
    }
}
