package jp.co.ixnerex.toaster.browser;

import jp.co.ixnerex.toaster.general.webkit.UrlLoader;

/** The owner (activity) of a news web view that loads a news article itself. */
public interface NewsWebController extends UrlLoader {
}
