package jp.co.ixnerex.toaster.browser;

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

/** The help section: one web page on the help URL. */
public final class HelpSection implements DimensionProvider, ve {
    public static HelpSection MODULE$ = null;

    static {
        new HelpSection();
    }

    private ami section;

    private HelpSection() {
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
        return HelpFragment.class;
    }

    @Override
    public int id() {
        return vf.a(this);
    }

    @Override
    public int getWidth() {
        return R.string.tab_help;
    }

    @Override
    public int getHeight() {
        return R.drawable.ic_tab_help;
    }

    @Override
    public abe jp$co$ixnerex$toolbox$scala$utility$AutoEntry$Value$$$outer() {
        return vg.MODULE$;
    }
}
