/*
 * Static helpers for a WebViewClientContract's one-off task. setConditionalTask stores a filter
 * and a task as the client's pending task. onPageFinished offers the finished URL to that task
 * before the client's own handling runs.
 */
package jp.co.ixnerex.toaster.browser;

import android.webkit.WebView;

import unnamed.ajj;
import unnamed.ajp;
import unnamed.amg;

/** The pending task of a WebViewClientContract: it runs when a page whose URL passes its filter finishes. */
public final class WebViewClientSupport {
    private WebViewClientSupport() {
    }

    public static void setConditionalTask(WebViewClientContract client, ajp filter, ajj task) {
        client.setPendingTask(new amg(new ConditionalTaskHolder(filter, task)));
    }

    public static void onPageFinished(WebViewClientContract client, WebView view, String url) {
        client.getPendingTask().c(new UrlTaskMatcher(url)).f(new ConditionalTaskConsumer(client, "onPageFinished"));
        // Runs after the pending task is checked, so the client's page-finished handling always
        // happens, whether or not a task matched.
        client.handlePageFinished(view, url);
    }
}
