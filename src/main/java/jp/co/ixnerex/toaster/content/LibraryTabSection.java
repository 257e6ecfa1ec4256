/*
 * Describes one library tab: its content, fixed title and icon resources, the fragment class that
 * shows it, and its position. The constructor registers the section with RegistryItems and applies
 * default section settings. id() reads the section's position back from SectionHelpers. apply()
 * builds the tab's fragment through FragmentFactory.
 */
package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.model.DimensionProvider;
import unnamed.ItemRegistry;
import unnamed.RegistryItems;
import unnamed.ala;
import unnamed.ami;
import unnamed.SectionSetter;
import unnamed.SectionHelpers;
import unnamed.AutoSection;
import unnamed.FragmentFactory;

/**
 * 【概要】
 *  タブアダプタへ渡すソースのセクションを表します。
 *  
 *@constructor
 **/
public class LibraryTabSection implements DimensionProvider, SectionSetter {
    /**
     * Set once by the constructor: an amg around a storage snapshot from LibrarySectionRegistry,
     * or akz.MODULE$ from AllLibrarySection.
     */
    private final ala content;
    public final ala getContent() {
        return content;
    }
    
    private ami section;
    @Override
    public ami sectionName() {
        return section;
    }
    @Override
    public android.support.v4.app.Fragment apply() {
        return FragmentFactory.createFragment(this);
    }
    
    @Override
    public Class fragment() {
        return VideoListFragment.class;
    }
    
    public LibraryTabSection(final ala _content) {
        content = _content;
        // Registration happens inside the constructor, so every section is registered as it is
        // created.
        RegistryItems.register(this);
        SectionHelpers.applyDefaultSection(this);
        titleRes = R.string.tab_library;
        iconRes  = R.drawable.ic_tab_library;
    }
    
    // セクションを特定します。
    @Override
    public final int id() {
        return SectionHelpers.positionOf(this);
    }
    
    @Override
    public final void setSectionName(final ami _section) {
        section = _section;
    }
    
    private final int titleRes;
    private final int iconRes;
    @Override
    public final int getTabTitle() {
        return titleRes;
    }

    @Override
    public final int getTabIcon() {
        return iconRes;
    }

    @Override
    public ItemRegistry jp$co$ixnerex$toolbox$scala$utility$AutoEntry$Value$$$outer() {
        return AutoSection.MODULE$;
    }
}
