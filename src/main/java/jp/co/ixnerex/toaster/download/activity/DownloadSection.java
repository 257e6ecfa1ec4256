package jp.co.ixnerex.toaster.download.activity;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.model.DimensionProvider;

import unnamed.abe;
import unnamed.abg;
import unnamed.ami;
import unnamed.ve;
import unnamed.vf;
import unnamed.vg;
import unnamed.vm;

/** The download list section of the main screen. */
public final class DownloadSection implements DimensionProvider, ve {
    public static final DownloadSection MODULE$ = new DownloadSection();

    private ami section;

    private DownloadSection() {
        abg.a(this);
        vf.b(this);
    }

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
        return DownloadListFragment.class;
    }

    @Override
    public final int id() {
        return vf.a(this);
    }

    @Override
    public final void a(final ami _section) {
        section = _section;
    }

    @Override
    public final int getWidth() {
        return R.string.tab_download;
    }

    @Override
    public final int getHeight() {
        return R.drawable.ic_tab_download;
    }

    @Override
    public abe jp$co$ixnerex$toolbox$scala$utility$AutoEntry$Value$$$outer() {
        return vg.MODULE$;
    }
}
