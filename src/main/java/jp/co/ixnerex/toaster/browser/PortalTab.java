/*
 * Singleton for the website tab. Its fragment class is PortalPagerFragment, its title and icon
 * resources are fixed, and apply creates the fragment through FragmentFactory. The static
 * initializer builds the one instance, which registers itself and lets SectionHelpers apply the
 * default section. The tab's id is its position as computed by SectionHelpers.
 */
package jp.co.ixnerex.toaster.browser;

import android.support.v4.app.Fragment;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.model.DimensionProvider;

import unnamed.ItemRegistry;
import unnamed.RegistryItems;
import unnamed.FragmentFactory;
import unnamed.ami;
import unnamed.AutoSection;
import unnamed.SectionSetter;
import unnamed.SectionHelpers;

public  final class PortalTab implements DimensionProvider, SectionSetter {
    public static PortalTab MODULE$ = null;

    @Override
    public Class fragment() {
        return PortalPagerFragment.class;
    }

    @Override
    public int getTabTitle() {
        return titleResId;
    }

    @Override
    public int getTabIcon() {
        return iconResId;
    }

    static {
        new PortalTab();
    }

    private PortalTab() {
        // MODULE$ is set first. The init calls run before the resource ids are assigned, so
        // getTabTitle and getTabIcon return 0 while they run.
        MODULE$ = this;
        RegistryItems.register(this);
        SectionHelpers.applyDefaultSection(this);
        this.titleResId = R.string.tab_website;
        this.iconResId = R.drawable.ic_tab_browser;
    }

    private final int titleResId;
    private final int iconResId;
    /**
     * Not final, because it is assigned through setSectionName after the instance exists; it stays
     * null until that call.
     */
    private ami sectionName;

    @Override
    public ami sectionName() {
        return sectionName;
    }

    @Override
    public void setSectionName(ami sectionName) {
        this.sectionName = sectionName;
    }

    /**
     * Recomputed from SectionHelpers on every call rather than stored.
     */
    @Override
    public int id() {
        return SectionHelpers.positionOf(this);
    }

    @Override
    public ItemRegistry jp$co$ixnerex$toolbox$scala$utility$AutoEntry$Value$$$outer() {
        return AutoSection.MODULE$;
    }

    @Override
    public Fragment apply() {
        return FragmentFactory.createFragment(this);
    }
}
