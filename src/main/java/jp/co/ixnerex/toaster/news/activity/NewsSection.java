package jp.co.ixnerex.toaster.news.activity;

import android.support.v4.app.Fragment;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.model.DimensionProvider;

import unnamed.abe;
import unnamed.abg;
import unnamed.ami;
import unnamed.ve;
import unnamed.vf;
import unnamed.vg;
import unnamed.vm;

/**
 * The news section of the main screen (like content.LibraryTabSection): the stored entries.
 */
public final class NewsSection implements DimensionProvider, ve {
    public static NewsSection MODULE$ = null;

    static {
        new NewsSection();
    }

    private ami section;

    private NewsSection() {
        MODULE$ = this;
        abg.a(this);
        vf.b(this);
    }

    @Override
    public ami sectionName() {
        return section;
    }

    @Override
    public void a(ami section) {
        this.section = section;
    }

    @Override
    public Fragment apply() {
        return vm.a(this);
    }

    @Override
    public Class fragment() {
        return NewsListFragment.class;
    }

    @Override
    public int id() {
        return vf.a(this);
    }

    @Override
    public int getWidth() {
        return R.string.tab_news;
    }

    @Override
    public int getHeight() {
        return R.drawable.ic_tab_news;
    }

    @Override
    public abe jp$co$ixnerex$toolbox$scala$utility$AutoEntry$Value$$$outer() {
        return vg.MODULE$;
    }
}
