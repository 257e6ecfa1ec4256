package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.model.DimensionProvider;
import unnamed.abe;
import unnamed.abg;
import unnamed.ala;
import unnamed.ami;
import unnamed.ve;
import unnamed.vf;
import unnamed.vg;
import unnamed.vm;

/**
 * 【概要】
 *  タブアダプタへ渡すソースのセクションを表します。
 *  
 *@constructor
 **/
public class LibraryTabSection implements DimensionProvider, ve {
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
        return vm.a(this);
    }
    
    @Override
    public Class fragment() {
        return VideoListFragment.class;
    }
    
    public LibraryTabSection(final ala _content) {
        content = _content;
        // Both initializers run before the resource ids below are assigned.
        abg.a(this);
        vf.b(this);
        titleRes = R.string.tab_library;
        iconRes  = R.drawable.ic_tab_library;
    }
    
    // セクションを特定します。
    @Override
    public final int id() {
        return vf.a(this);
    }
    
    @Override
    public final void a(final ami _section) {
        section = _section;
    }
    
    private final int titleRes;
    private final int iconRes;
    /**
     * Through DimensionProvider, getWidth carries the title resource and getHeight the icon
     * resource.
     */
    @Override
    public final int getWidth() {
        return titleRes;
    }

    @Override
    public final int getHeight() {
        return iconRes;
    }

    @Override
    public abe jp$co$ixnerex$toolbox$scala$utility$AutoEntry$Value$$$outer() {
        return vg.MODULE$;
    }
}
