/*
 * Runnable job that posts a notification summarizing the stored feed, then tells the store it has
 * notified. The feed is read from store.storedFeed() once per instance and cached. run uses it for
 * the timestamp, the item count and a caption listing item titles joined by ", ". Tapping the
 * notification broadcasts the OPEN action to NewsReceiver, which opens the news.
 */
package jp.co.ixnerex.toaster.news.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import jp.co.ixnerex.toaster.R;

import unnamed.NewsFeed;
import unnamed.apr;
import unnamed.aps;

public final class NewsNotifier implements Runnable {
    public NewsNotifier(NewsStore store) {
        this.store = store;
        this.context = this.store.getContext();
    }

    /**
     * Double-checked lazy load guarded by bit 1 of the volatile initState: the first call reads
     * the stored feed under the lock, and later calls return the cached value without locking.
     */
    private NewsFeed getFeed() {
        if ((initState & 1) == 0) {
            synchronized (this) {
                if ((initState & 1) == 0) {
                    feed = (NewsFeed) store.storedFeed().c();
                    initState |= 1;
                }
            }
        }
        return feed;
    }

    @Override
    public final void run() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(context.getApplicationInfo().icon)
                        .setWhen(getFeed().getUpdated())
                        .setNumber(getFeed().getItems().s())
                        .setTicker(context.getString(R.string.notify_newsTicker))
                        .setAutoCancel(true)
                        .setContentTitle(context.getString(R.string.notify_newsTitle))
                        .setContentText(context.getString(R.string.notify_newsCaption, getFeed().getItems().s(), ((apr) getFeed().getItems().b(new FeedItemsMapper(), aps.MODULE$.a())).a(", ")))
                        ;
        NewsAction openAction = NewsActions.MODULE$.getOpenAction();
        // Request code 0 and flags 0 let a later run reuse a matching existing PendingIntent
        // rather than create a distinct one.
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, openAction.toIntent(context), 0);
        // The fixed id 1 makes each run replace the previous news notification instead of adding
        // another.
        manager.notify(1, builder.setContentIntent(pending).build());
        // This is called after notify, so NewsHandler's next check sees the store's notified
        // state.
        store.markNotified();
    }

    private final NewsStore store;
    private NewsFeed feed;
    private final Context context;

    public volatile int initState;
}
