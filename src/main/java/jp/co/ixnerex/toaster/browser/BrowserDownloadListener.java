/*
 * Decides what happens when a WebView hands over a download. A response with the wsdrm content
 * MIME type, or with a URL path that ContentPathPredicate accepts, goes to startDownload. Anything
 * else is opened with an external view intent. startDownload then checks registration: a
 * registered user who can play has the content launched directly, and an unregistered user is
 * routed through the controller's ENTER_DOWNLOAD event with the URL.
 */
package jp.co.ixnerex.toaster.browser;

import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;

import jp.co.ixnerex.toaster.controller.ContentLauncher;
import jp.co.ixnerex.toaster.controller.Controller;
import jp.co.ixnerex.toaster.controller.ControllerDispatcher;
import jp.co.ixnerex.toaster.controller.ControllerEvent;
import jp.co.ixnerex.toaster.model.RegistrationStatus;
import jp.co.ixnerex.toaster.model.Registrations;
import jp.co.ixnerex.toolbox.scala.content.ViewIntents;

import unnamed.TagLogger;
import unnamed.Maybes;
import unnamed.TextBuilder;

public  final class BrowserDownloadListener implements DownloadListener {
    public BrowserDownloadListener(Controller controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        TagLogger.log("DownloadListener", this);
        new TextBuilder().append("onDownloadStart() mimetype=").append(mimetype).toString();
        // The literal is the receiver of equalsIgnoreCase, so a null mimetype fails this test and
        // falls through to the path check.
        if ("application/vnd.wsdrm-contents".equalsIgnoreCase(mimetype))
            startDownload(url);
        else {
            Uri uri = Uri.parse(url);
            if (Maybes.of(uri.getPath()).exists(new ContentPathPredicate()))
                startDownload(url);
            else
                ViewIntents.create(uri, ViewIntents.defaultType()).start(context);
        }
    }

    public void startDownload(String url) {
        RegistrationStatus status = Registrations.status();
        // A registered user whose status cannot play gets no action here. Only the unregistered
        // branch dispatches an event.
        if (status.isRegistered()) {
            if (status.canPlay()) {
                ContentLauncher.launch(context, Uri.parse(url));
            }
        } else
            new ControllerDispatcher(controller).dispatch(ControllerEvent.ENTER_DOWNLOAD, url);
    }

    public final Controller controller;
    public final Context context;
}
