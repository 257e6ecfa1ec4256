package jp.co.ixnerex.toaster.browser;

import android.webkit.WebView;

import unnamed.ala;
import unnamed.UiHandlerOwner;

/**
 * Lets helpers reach the default WebViewClient callbacks and swap the pending task and the
 * last failure.
 */
public interface WebViewClientContract extends UiHandlerOwner {

    ala getLastFailure();

    ala getPendingTask();

    void handlePageFinished(WebView webView, String url);

    void handleReceivedError(WebView webView, int errorCode, String description, String failingUrl);

    void setLastFailure(ala failure);

    void setPendingTask(ala task);
}
