package jp.co.ixnerex.toaster.browser;

import android.os.Handler;

import unnamed.adf;
import unnamed.akz;
import unnamed.amf;
import unnamed.bia;
import unnamed.bml;
import unnamed.Runnables;

public final class ConditionalTaskConsumer extends bml implements amf {
    public static final long serialVersionUID = 0;
    private final WebViewClientContract client;
    private final String source;

    public ConditionalTaskConsumer(WebViewClientContract client, String source) {
        if (client == null) {
            throw new NullPointerException();
        }
        this.client = client;
        this.source = source;
    }

    /**
     * The pending task is reset to akz.MODULE$ before posting. The task is posted to the
     * UiHandler, not run inline. The Boolean is Handler.post's result, which is false when the
     * looper is exiting.
     */
    @Override
    public final Object apply(Object holder) {
        ConditionalTaskHolder taskHolder = (ConditionalTaskHolder) holder;
        this.client.setPendingTask(akz.MODULE$);
        adf.a("ChromiumWorkaround#WebViewClientMixin", this.client);
        new bia().g("consumeConditionalTask from ").g(this.source).g(": posting to UiHandler").toString();
        return Boolean.valueOf(((Handler) this.client.getUiHandler().c()).post(Runnables.of(taskHolder.getTask())));
    }
}
