/*
 * Tests whether a URL equals the view URL that a HistoryBackTask captured, where null matches only
 * null. HistoryBackTask uses it as the condition for running its task after goBack. For example, a
 * captured "a" matches "a" but not null.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.amf;
import unnamed.bml;

public final class FailingUrlMatcher extends bml implements amf {
    public static final long serialVersionUID = 0;
    private final HistoryBackTask historyBackTask;

    public FailingUrlMatcher(HistoryBackTask historyBackTask) {
        if (historyBackTask == null) {
            throw new NullPointerException();
        }
        this.historyBackTask = historyBackTask;
    }

    @Override
    public final Object apply(Object url) {
        String candidate = (String) url;
        String viewUrl = this.historyBackTask.viewUrl;
        return Boolean.valueOf(viewUrl == null ? candidate == null : viewUrl.equals(candidate));
    }
}
