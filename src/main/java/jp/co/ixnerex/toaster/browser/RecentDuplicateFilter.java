/*
 * Flags a recorded failure as a recent repeat. It returns true when entry.b() equals the failing
 * URL of the HistoryBackTask's handler and the start time minus bnc.f(entry.c()) is under
 * thresholdMs, which is fixed at 2000. For example, a recorded time of 5000 with a start of 6999
 * gives 1999, a repeat; a start of 7000 gives 2000, which is not.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.amf;
import unnamed.amk;
import unnamed.bml;
import unnamed.bnc;

public final class RecentDuplicateFilter extends bml implements amf {
    public static final long serialVersionUID = 0;
    private final HistoryBackTask historyBackTask;
    private final long startTimeMs;
    private final int thresholdMs;

    public RecentDuplicateFilter(HistoryBackTask historyBackTask, long startTimeMs) {
        if (historyBackTask == null) {
            throw new NullPointerException();
        }
        this.historyBackTask = historyBackTask;
        this.thresholdMs = 2000;
        this.startTimeMs = startTimeMs;
    }

    // True when the same failing URL finished within the threshold
    @Override
    public final Object apply(Object finished) {
        amk entry = (amk) finished;
        Object finishedUrl = entry.b();
        String failingUrl = this.historyBackTask.getHandler().failingUrl;
        return Boolean.valueOf((finishedUrl == null ? failingUrl == null : finishedUrl.equals(failingUrl))
                && this.startTimeMs - bnc.f(entry.c()) < this.thresholdMs);
    }
}
