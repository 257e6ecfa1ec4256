/*
 * Acts as the WebViewClient of a browser fragment. It logs and reroutes load errors, answers HTTP
 * auth requests from stored credentials or a dialog, shows a dialog for SSL errors, and decides
 * which URLs the app takes over instead of the WebView. Page start and finish callbacks go to
 * shared helper classes, which reach this object through the interfaces it implements; the *Base
 * and handle* methods give them WebViewClient's own behaviour. It keeps the pending task, the last
 * failure, the UI handler and the auth dialog id as mutable state that those helpers and the task
 * classes read and replace.
 */
package jp.co.ixnerex.toaster.browser;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.co.ixnerex.drm.android.typical.SslErrorDialogBuilder;
import jp.co.ixnerex.toaster.controller.ControllerBinder;
import jp.co.ixnerex.toaster.controller.ControllerCommand;
import jp.co.ixnerex.toaster.controller.ControllerConfig;
import jp.co.ixnerex.toaster.controller.ControllerEnvironment;
import jp.co.ixnerex.toaster.controller.ControllerRegistry;
import jp.co.ixnerex.toaster.controller.ControllerUrlMatcher;
import jp.co.ixnerex.toaster.controller.RequestCode;
import jp.co.ixnerex.toaster.general.webkit.BrowserState;
import jp.co.ixnerex.toaster.general.webkit.BrowserViewClient;
import jp.co.ixnerex.toaster.general.webkit.BrowserViewClientHelper;
import jp.co.ixnerex.toaster.general.webkit.ControllerActionFunction;
import jp.co.ixnerex.toaster.general.webkit.ControllerAuthRequest;
import jp.co.ixnerex.toaster.general.webkit.ParentActivityFunction;
import jp.co.ixnerex.toaster.general.webkit.ShowDialogFunction;

import unnamed.ExternalUrls;
import unnamed.adf;
import unnamed.akz;
import unnamed.ala;
import unnamed.alb;
import unnamed.all;
import unnamed.bdf;
import unnamed.bia;
import unnamed.bll;
import unnamed.blm;
import unnamed.ty;
import unnamed.ContextCast;
import unnamed.ContextCasts;
import unnamed.UiHandlerOwners;

public class BrowserWebViewClient extends WebViewClient implements UrlOverrideHandler, WebViewClientContract, BrowserState, BrowserViewClient {
    /**
     * The fragment whose activity is used for dialogs, for controller lookup and for the
     * null-activity check in auth requests.
     */
    private final android.support.v4.app.Fragment host;
    /**
     * HistoryBackTask replaces this at the end of each run with the failing URL and its start
     * time. RecentDuplicateFilter reads it to skip a repeat of the same URL within 2000 ms.
     */
    private ala lastFailure;
    /**
     * ConditionalTaskConsumer resets this to akz.MODULE$ just before it posts a task.
     */
    private ala pendingTask;
    private int authDialogId;
    /**
     * Its c() value is cast to android.os.Handler wherever tasks are posted, so it must hold a
     * Handler by then.
     */
    private ala uiHandler;

    /**
     * The pending task and the last failure start as akz.MODULE$, and the auth dialog id is the BASIC_AUTH request
     * code.
     */
    public BrowserWebViewClient(android.support.v4.app.Fragment host) {
        this.host = host;
        UiHandlerOwners.init(this);
        setPendingTask(akz.MODULE$);
        setLastFailure(akz.MODULE$);
        setAuthDialogId(RequestCode.BASIC_AUTH.code());
    }

    @Override
    public final int getAuthDialogId() {
        return this.authDialogId;
    }

    @Override
    public final void setAuthDialogId(int id) {
        this.authDialogId = id;
    }

    @Override
    public final void setPendingTask(ala task) {
        this.pendingTask = task;
    }

    @Override
    public final void handleReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Calls WebViewClient's own onReceivedError. The override below calls this first, so the
        // default handling runs before any logging or rerouting.
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void handlePageFinished(WebView view, String url) {
        // Goes through BrowserViewClientHelper, unlike the onPageFinished override, which goes
        // through WebViewClientSupport.
        BrowserViewClientHelper.onPageFinished(this, view, url);
    }

    @Override
    public final void onPageStartedBase(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void setLastFailure(ala failure) {
        this.lastFailure = failure;
    }

    @Override
    public final boolean isActivityNull() {
        // Read at the start of onReceivedHttpAuthRequest; true there cancels the request at once.
        return getHost().getActivity() == null;
    }

    @Override
    public final boolean shouldOverrideUrlLoadingBase(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final Activity getActivity() {
        return getHost().getActivity();
    }

    @Override
    public final void onPageFinishedBase(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public final boolean tryHandleControllerCommand() {
        boolean handled = false;
        // Controllers are looked up only when the host isAdded(). Otherwise the result is false.
        if (getHost().isAdded()) {
            ContextCast controllers = ContextCasts.of(getActivity());
            bll commandTag = blm.a(ControllerCommand.class);
            // The handled flag follows the result of e on the ControllerCommand entry, given a
            // ControllerActionFunction bound to this client.
            if (controllers.a(commandTag).e(new ControllerActionFunction(this))) {
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final ala getDialogActivity() {
        // Recomputed from getActivity() on every call; nothing is cached.
        return alb.a(getActivity()).a(new ParentActivityFunction());
    }

    @Override
    public final ty getAuthResult() {
        return ty.b(getDialogActivity().a(all.MODULE$.d()));
    }

    @Override
    public final ala getPendingTask() {
        return this.pendingTask;
    }

    @Override
    public ala getUiHandler() {
        return this.uiHandler;
    }

    @Override
    public final ala getLastFailure() {
        return this.lastFailure;
    }

    @Override
    public final android.support.v4.app.Fragment getHost() {
        return this.host;
    }

    @Override
    public void setUiHandler(ala handler) {
        this.uiHandler = handler;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // The WebView's page-finished callback, passed with this client to WebViewClientSupport.
        WebViewClientSupport.onPageFinished(this, webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        BrowserViewClientHelper.onPageStarted(this, webView, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Runs the default handling first, then logs two diagnostics: one with errorCode and
        // failingUrl, and one with the view's current and original URLs.
        handleReceivedError(view, errorCode, description, failingUrl);
        adf.a("ChromiumWorkaround#WebViewClientMixin", this);
        bdf errorFormat = all.a("onReceivedError() errorCode=%s failingUrl=%s");
        errorFormat.a(all.a((Object) new Object[]{Integer.valueOf(errorCode), failingUrl}));
        adf.a("ChromiumWorkaround#WebViewClientMixin", this);
        bdf urlFormat = all.a("onReceivedError(): getUrl=%s getOriginalUrl=%s");
        urlFormat.a(all.a((Object) new Object[]{view.getUrl(), view.getOriginalUrl()}));
        // Unsupported scheme: let a matching controller handle the failing URL
        if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
            // The cast requires the listener from listenerFor to be a BrowserDownloadListener.
            BrowserDownloadListener listener = (BrowserDownloadListener) DownloadListenerFactory.listenerFor(view.getContext()).c();
            // The failing URL is parsed and routed through the controller registry of the
            // listener's context.
            Uri uri = Uri.parse(failingUrl);
            ControllerEnvironment environment = new ControllerEnvironment(listener.context);
            // FailingUrlHandler, applied through f at the end of the chain, stops loading and
            // schedules a HistoryBackTask for this client and view.
            ControllerRegistry.forContext(environment.context).routeFor(uri).a(new ControllerBinder(environment))
                    .a(new DownloadActionFactory(listener)).b(new DownloadPathTask(listener, failingUrl, uri))
                    .b(new MailtoOptionFactory(listener, failingUrl)).f(new FailingUrlHandler(this, view, failingUrl));
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // When the host's getActivity() is null, the request is cancelled before any credential lookup.
        if (isActivityNull()) {
            // With no activity there is nothing to show a dialog from, so the request is closed
            // here.
            handler.cancel();
        } else if (handler.useHttpAuthUsernamePassword() && view != null) {
            String[] credentials = view.getHttpAuthUsernamePassword(host, realm);
            // Stored credentials are used only when both username and password are non-null. For
            // example, {"user", null} falls through to the controller and dialog path below.
            if (credentials != null && 2 <= credentials.length && !(credentials[0] == null || credentials[1] == null)) {
                handler.proceed(credentials[0], credentials[1]);
            } else if (!tryHandleControllerCommand() || getDialogActivity().b()) {
                handler.cancel();
            } else {
                new ControllerAuthRequest(this, view, handler, host, realm);
                getDialogActivity().f(new ShowDialogFunction(this));
            }
        } else if (!tryHandleControllerCommand() || getDialogActivity().b()) {
            handler.cancel();
        } else {
            new ControllerAuthRequest(this, view, handler, host, realm);
            getDialogActivity().f(new ShowDialogFunction(this));
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Every SSL error shows a dialog built from the handler and the error. The handler is
        // passed to SslErrorDialogBuilder and is neither proceeded nor cancelled here.
        new SslErrorDialogBuilder(handler, error).build(view.getContext()).show();
    }

    /**
     * Checks run in order: controller URL match, content-key path (starts a download), ExternalUrls.open, then
     * the default. Returning true keeps the WebView from loading the URL itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        adf.a("UrlLoadingListener#WebViewClientMixin", this);
        new bia().g("shouldOverrideUrlLoading() url=").g(url).toString();
        BrowserDownloadListener listener = (BrowserDownloadListener) DownloadListenerFactory.listenerFor(view.getContext()).c();
        Uri uri = Uri.parse(url);
        ControllerEnvironment environment = new ControllerEnvironment(listener.context);
        ControllerConfig controller = listener.controller;
        // True when a controller route for the URI accepts it through ControllerUrlMatcher, using
        // the listener's controller config.
        if (ControllerRegistry.forContext(environment.context).routeFor(uri).e(new ControllerUrlMatcher(environment, controller))) {
            return true;
        }
        boolean isContentKey = alb.a(uri.getPath()).e(new ContentKeyMapper());
        if (isContentKey) {
            // A URL whose path passes ContentKeyMapper starts a download through the listener
            // instead of being loaded.
            listener.startDownload(url);
            return true;
        }
        // ExternalUrls.open gets the URL next, with the listener's context; true means it took the
        // URL.
        if (ExternalUrls.open(listener.context, url)) {
            return true;
        }
        // Falls back to WebViewClient's default, which returns false, so the WebView loads the URL
        // itself.
        return shouldOverrideUrlLoadingBase(view, url);
    }
}
