/*
 * Runs after a failed unsupported-scheme load. If the WebView still shows the failing URL and can
 * go back, it goes back and, unless the same URL failed moments ago, re-arms the task as a
 * conditional task that waits for the captured view URL. Otherwise the task is posted to the
 * client's UI handler at once. In every case the failing URL and the start time are then stored as
 * the client's last failure, which RecentDuplicateFilter reads on the next run.
 */
package jp.co.ixnerex.toaster.browser;

import android.os.Handler;
import android.webkit.WebView;

import unnamed.adf;
import unnamed.ajj;
import unnamed.amf;
import unnamed.amg;
import unnamed.amk;
import unnamed.bia;
import unnamed.bmj;
import unnamed.bnb;
import unnamed.Runnables;

public final class HistoryBackTask extends bmj implements amf {
    public static final long serialVersionUID = 0;
    public final String viewUrl;
    private final FailingUrlHandler failingUrlHandler;
    private final ajj task;

    public HistoryBackTask(FailingUrlHandler failingUrlHandler, ajj task, String viewUrl) {
        super();
        if (failingUrlHandler == null) {
            throw new NullPointerException();
        }
        this.failingUrlHandler = failingUrlHandler;
        this.task = task;
        this.viewUrl = viewUrl;
    }

    public final FailingUrlHandler getHandler() {
        return this.failingUrlHandler;
    }

    @Override
    public final Object apply() {
        apply$mcV$sp();
        return bnb.a;
    }

    @Override
    public final void apply$mcV$sp() {
        // The timestamp is taken before goBack. It anchors the 2000 ms duplicate check and the
        // last failure recorded at the end.
        final long currentTimeMillis = System.currentTimeMillis();
        WebViewClientContract client = this.failingUrlHandler.getClient();
        WebView webView = this.failingUrlHandler.view;
        String failingUrl = this.failingUrlHandler.failingUrl;
        String url = webView.getUrl();
        adf.a("ChromiumWorkaround#WebViewClientMixin", client);
        new bia().g("historyBackIfFailingUrl(): view.getUrl=").g(url).toString();
        // Go back only while the view still shows the failing URL
        final boolean canGoBack = webView.canGoBack();
        // The comparison is null-safe: both URLs null counts as a match.
        final boolean equals = url == null ? failingUrl == null : url.equals(failingUrl);
        boolean wentBack = canGoBack && equals;
        if (wentBack) {
            webView.goBack();
        }
        if (wentBack) {
            // Worked case: a failure of the same URL recorded at t=10000 and this run starting at
            // t=11500 gives 1500 < 2000, so the task is neither re-armed nor posted. At t=12500
            // the gap is 2500, so it would be re-armed.
            if (!this.failingUrlHandler.getClient().getLastFailure().e(new RecentDuplicateFilter(this, currentTimeMillis))) {
                WebViewClientSupport.setConditionalTask(this.failingUrlHandler.getClient(), new FailingUrlMatcher(this), this.task);
            }
        } else {
            ((Handler) this.failingUrlHandler.getClient().getUiHandler().c()).post(Runnables.of(this.task));
        }
        // Recorded after the branch, so the duplicate check above compares against the previous
        // failure and not this one.
        this.failingUrlHandler.getClient().setLastFailure(new amg(new amk(this.failingUrlHandler.failingUrl, currentTimeMillis)));
    }
}
