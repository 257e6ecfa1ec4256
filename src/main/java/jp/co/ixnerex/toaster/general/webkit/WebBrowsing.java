package jp.co.ixnerex.toaster.general.webkit;

/** A fragment that shows one web page with the browser menu (WebBrowsingOps). */
public interface WebBrowsing extends BrowserView {
}
