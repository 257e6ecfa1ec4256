/*
 * Drives the news service's work loop on a background Looper. Each check message builds a job
 * list: a notifier when the store needs a notification, and a fetcher when it needs a fetch. If
 * jobs exist, they run in order on this thread and another check is queued. This repeats until no
 * job is built; then the next alarm is set through AlarmScheduler and the service stops itself.
 * NewsService enters through scheduleCheck, which never queues a second check while one is
 * pending.
 */
package jp.co.ixnerex.toaster.news.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import unnamed.ajj;
import unnamed.akz;
import unnamed.ala;
import unnamed.all;
import unnamed.amg;
import unnamed.azg;
import unnamed.azh;
import unnamed.bag;

public final class NewsHandler extends Handler {
    public NewsHandler(Looper looper, Service service) {
        super(looper);
        this.service = service;
        this.store = NewsSupport.storeOf(this.service.getApplicationContext());
    }

    /**
     * factory is called only when condition is true, so a job object is built just for work the
     * store asks for; otherwise akz.MODULE$ is returned.
     */
    private static ala wrapIf(boolean condition, ajj factory) {
        return (condition) ? new amg(factory.apply()) : akz.MODULE$;
    }

    public final NewsStore getStore() {
        return store;
    }

    /**
     * The request code is always 0 and the action always the same, so the PendingIntent matches
     * across calls, which lets AlarmScheduler cancel the previous alarm. FLAG_ONE_SHOT lets it be
     * used once.
     */
    public final PendingIntent createPendingIntent() {
        Intent intent = NewsActions.MODULE$.getWakeupAction().toIntent(service.getApplicationContext());
        return PendingIntent.getBroadcast(service.getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    public final void scheduleCheck() {
        // The hasMessages check keeps at most one check queued, so repeated start commands
        // collapse into a single pass.
        if (!hasMessages(messageWhat)) {
            sendMessage(obtainMessage(messageWhat));
        }
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == messageWhat) {
            // The notifier entry is listed before the fetcher entry. RunnableExtractor is defined
            // only on amg entries and turns each one into its Runnable.
            azg jobList = (azg) azh.b(all.a((Object[]) new ala[]{
                    akz.MODULE$,
                    wrapIf(getStore().needsNotify(), new NotifierFactory(this)),
                    wrapIf(getStore().needsFetch(), new FetcherFactory(this))
            }))
                    .a(new RunnableExtractor(), azh.MODULE$.a());
            // The bag.MODULE$ case takes the stop path: schedule the next wake-up, then stop the
            // service.
            if (bag.MODULE$.equals(jobList)) {
                Object component = service.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                if (component instanceof AlarmManager) {
                    getStore().nextAlarmTime().a(new AlarmScheduler(this, (AlarmManager) component));
                } else {
                    NewsSupport.MODULE$.debug(new LogNoAlarmManager());
                }
                NewsSupport.MODULE$.debug(new LogStopSelf());
                // Stopping ends the loop. The wake-up alarm, or a connectivity broadcast while
                // connected, restarts the service through NewsReceiver.
                service.stopSelf();
            } else {
                NewsSupport.MODULE$.debug(new LogJobList(jobList));
                jobList.a(new RunRunnable());
                // The loop ends only when the store's needsNotify and needsFetch checks both
                // return false, so each job must update the store, as NewsNotifier and FeedFetcher
                // do.
                scheduleCheck();
            }
        } else {
            super.handleMessage(message);
        }
    }

    /**
     * One message code serves both for queuing checks and for the hasMessages check that prevents
     * duplicates.
     */
    private final int messageWhat = 1;
    private final Service service;
    private final NewsStore store;
}
