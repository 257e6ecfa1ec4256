/*
 * A portal page fragment whose model is pointed at the help URL resource when it is constructed.
 */
package jp.co.ixnerex.toaster.browser;

import jp.co.ixnerex.toaster.R;

/** The help page: a portal page whose homepage is the help URL. */
public class HelpFragment extends PortalFragment {
    public HelpFragment() {
        super();
        getModel().urlResId = R.string.help_url;
    }
}
