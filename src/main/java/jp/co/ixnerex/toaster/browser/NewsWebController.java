package jp.co.ixnerex.toaster.browser;

import jp.co.ixnerex.toaster.general.webkit.UrlLoader;

/** The owner of a news web view, told of each news article opened in it. */
public interface NewsWebController extends UrlLoader {
}
