package jp.co.ixnerex.toaster.browser;

import android.webkit.WebView;

import unnamed.ala;
import unnamed.UiHandlerOwner;

/**
 * Lets helpers reach the default WebViewClient callbacks and swap the loading and finished
 * handlers.
 */
public interface WebViewClientContract extends UiHandlerOwner {

    ala getFinishedHandler();

    ala getLoadingHandler();

    void handlePageFinished(WebView webView, String str);

    void handleReceivedError(WebView webView, int i, String str, String str2);

    void setFinishedHandler(ala ala);

    void setLoadingHandler(ala ala);
}
