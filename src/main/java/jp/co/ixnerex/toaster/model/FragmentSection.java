/*
 * Base for main-screen sections; each subclass fixes a fragment class, a tab title resource and an
 * icon resource. Construction registers the section with RegistryItems and then applies the
 * default section setting. apply makes the fragment through FragmentFactory, and id is the
 * position that SectionHelpers reports.
 */
package jp.co.ixnerex.toaster.model;

import android.support.v4.app.Fragment;

import unnamed.ItemRegistry;
import unnamed.RegistryItems;
import unnamed.ami;
import unnamed.SectionSetter;
import unnamed.SectionHelpers;
import unnamed.AutoSection;
import unnamed.FragmentFactory;

/** A main-screen section that shows one fragment class under a tab title and icon (like content.LibraryTabSection). */
public abstract class FragmentSection implements DimensionProvider, SectionSetter {
    private final Class fragment;
    private final int titleRes;
    private final int iconRes;
    private ami section;

    protected FragmentSection(Class fragment, int titleRes, int iconRes) {
        this.fragment = fragment;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        // Both calls run inside the base constructor, before any subclass constructor body, so
        // fields set by the subclass are not yet set when they run.
        RegistryItems.register(this);
        SectionHelpers.applyDefaultSection(this);
    }

    @Override
    public ami sectionName() {
        return section;
    }

    @Override
    public void setSectionName(ami section) {
        this.section = section;
    }

    @Override
    public Fragment apply() {
        return FragmentFactory.createFragment(this);
    }

    @Override
    public Class fragment() {
        return fragment;
    }

    @Override
    public int id() {
        // Worked out on each call, not stored.
        return SectionHelpers.positionOf(this);
    }

    @Override
    public int getTabTitle() {
        return titleRes;
    }

    @Override
    public int getTabIcon() {
        return iconRes;
    }

    @Override
    public ItemRegistry jp$co$ixnerex$toolbox$scala$utility$AutoEntry$Value$$$outer() {
        // Every section reports AutoSection.MODULE$ as the registry it belongs to.
        return AutoSection.MODULE$;
    }
}
