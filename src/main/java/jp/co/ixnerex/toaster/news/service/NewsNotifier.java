package jp.co.ixnerex.toaster.news.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.bc;

import jp.co.ixnerex.toaster.Strings;

import unnamed.Feed;

public final class NewsNotifier implements Runnable {
    public NewsNotifier(NewsStore store) {
        this.store = store;
        this.context = this.store.getContext();
    }

    /**
     * Loaded once per notifier, so the updated time and the item titles come from the same stored
     * feed.
     */
    private Feed getFeed() {
        if ((initState & 1) == 0) {
            synchronized (this) {
                if ((initState & 1) == 0) {
                    feed = store.storedFeed().c();
                    initState |= 1;
                }
            }
        }
        return feed;
    }

    @Override
    public final void run() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        bc builder =
                new bc(context)
                        .a(context.getApplicationInfo().icon)
                        .a(getFeed().getUpdated())
                        .b(getFeed().getItems().h(new FeedItemsMapper()))
                        .c(context.getString(Strings.notify_newsTicker))
                        .a()
                        .a(context.getString(Strings.notify_newsTitle))
                        .b(context.getString(Strings.notify_newsCaption))
                        ;
        NewsAction openAction = NewsActions.MODULE$.getOpenAction();
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, openAction.toIntent(context), 0);
        // Fixed id 1, so a new notification replaces the previous one.
        manager.notify(1, builder.a(pending).b());
        // Marked only after notify returns; if anything above throws, the store still reports a
        // notify as needed.
        store.markNotified();
    }

    private final NewsStore store;
    private Feed feed;
    private final Context context;

    public volatile int initState;
}
