/*
 * Takes downloads that are already sorted, marks the first max as scheduled, then resumes and
 * starts them. isScheduled lets other threads check membership.
 */
package jp.co.ixnerex.toaster.download.provider;

import java.util.HashSet;
import java.util.List;

/** Keeps the ids of the downloads allowed to run and starts them. */
final class DownloadScheduler {
    private final HashSet<Long> scheduled = new HashSet<Long>();

    final void schedule(int max, List sorted) {
        // The new set is built outside the lock and swapped in whole, so a reader sees either the
        // old set or the new one, never a partial set.
        HashSet<Long> ids = new HashSet<Long>();
        for (int i = 0; i < max && i < sorted.size(); i++) {
            ids.add(((DownloadRecord) sorted.get(i)).getId());
        }
        synchronized (this) {
            scheduled.clear();
            scheduled.addAll(ids);
        }
        // Starting runs after the swap, so any isScheduled call made while starting sees the new
        // set. A max of 0 or less starts nothing.
        for (int i = 0; i < max && i < sorted.size(); i++) {
            DownloadRecord download = (DownloadRecord) sorted.get(i);
            download.resumeIfPaused();
            download.startIfReady();
        }
    }

    final synchronized boolean isScheduled(long id) {
        return scheduled.contains(id);
    }
}
