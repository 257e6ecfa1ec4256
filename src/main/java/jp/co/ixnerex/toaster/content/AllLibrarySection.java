package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.R;
import unnamed.akz;

public final class AllLibrarySection extends LibraryTabSection {
    public static AllLibrarySection MODULE$ = null;

    static {
        new AllLibrarySection();
    }

    public AllLibrarySection() {
        // The library-wide section is built with no storage as its content.
        super(akz.MODULE$);
        MODULE$ = this;
        // The title comes from titleRes, read through getTitleRes().
        this.titleRes = R.string.navi_library_all;
    }

    private final int titleRes;

    public final int getTitleRes() {
        return titleRes;
    }

}
