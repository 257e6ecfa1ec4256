/*
 * Registers the help page as a fragment section with its tab label and icon. The private
 * constructor makes MODULE$ the only instance.
 */
package jp.co.ixnerex.toaster.browser;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.model.FragmentSection;

/** The help section: one web page on the help URL. */
public final class HelpSection extends FragmentSection {
    public static final HelpSection MODULE$ = new HelpSection();

    private HelpSection() {
        super(HelpFragment.class, R.string.tab_help, R.drawable.ic_tab_help);
    }
}
