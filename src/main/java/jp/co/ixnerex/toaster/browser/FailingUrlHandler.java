/*
 * Receives the task left after an unsupported-scheme error, stops the WebView and schedules a
 * HistoryBackTask as a conditional task gated by DataUriPredicate. The view's current URL is
 * captured before stopping, so HistoryBackTask can later match it through FailingUrlMatcher.
 * HistoryBackTask reads back the client, view and failingUrl fields.
 */
package jp.co.ixnerex.toaster.browser;

import android.webkit.WebView;

import unnamed.ajj;
import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

public final class FailingUrlHandler extends bml implements amf {
    public static final long serialVersionUID = 0;
    public final String failingUrl;
    private final WebViewClientContract client;
    public final WebView view;

    public FailingUrlHandler(WebViewClientContract client, WebView view, String failingUrl) {
        if (client == null) {
            throw new NullPointerException();
        }
        this.client = client;
        this.view = view;
        this.failingUrl = failingUrl;
    }

    public final WebViewClientContract getClient() {
        return this.client;
    }

    @Override
    public final Object apply(Object task) {
        ajj pendingTask = (ajj) task;
        String url = this.view.getUrl();
        this.view.stopLoading();
        this.view.stopLoading();
        WebViewClientSupport.setConditionalTask(this.client, new DataUriPredicate(), new HistoryBackTask(this, pendingTask, url));
        return bnb.a;
    }
}
