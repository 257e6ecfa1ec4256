/*
 * A singleton section entry that pairs DownloadListFragment with its tab title and icon; the
 * private constructor keeps MODULE$ the only instance.
 */
package jp.co.ixnerex.toaster.download.activity;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.model.FragmentSection;

/** The download list section of the main screen. */
public final class DownloadSection extends FragmentSection {
    public static final DownloadSection MODULE$ = new DownloadSection();

    private DownloadSection() {
        super(DownloadListFragment.class, R.string.tab_download, R.drawable.ic_tab_download);
    }
}
