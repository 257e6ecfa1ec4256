/*
 * News scheduling state over two private preference files, with the feed in FeedStore and the
 * success, failure and notified times in TimestampStore under PrefKeys. setFeed and
 * markFetchFailed record results, needsFetch and nextAlarmTime add the interval of a basis key to
 * its stored time, and needsNotify compares the feed's update time with the last notified one.
 */
package jp.co.ixnerex.toaster.news.service;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.Date;

import jp.co.ixnerex.toaster.R;

import unnamed.FeedStore;
import unnamed.NetworkUtil;
import unnamed.NewsFeed;
import unnamed.ajd;
import unnamed.akz;
import unnamed.ala;
import unnamed.amg;

/**
 * The news state: the stored feed (own prefs file "NewsFeed") and the fetch/notify times
 * ("NewsTimes"). A fetch is due 6 hours after a success, 30 minutes after a failure.
 */
public final class NewsStore {
    /**
     * 6 hours is 21,600,000 ms.
     */
    private static final long FETCH_INTERVAL = 6 * 60 * 60 * 1000L;
    /**
     * 30 minutes is 1,800,000 ms.
     */
    private static final long RETRY_INTERVAL = 30 * 60 * 1000L;

    private final Context context;
    private final TimestampStore times;
    private final FeedStore feeds;
    private final PrefKeys keys = PrefKeys.MODULE$;

    public NewsStore(Context context) {
        this.context = context;
        // Times and feed live in separate files, NewsTimes and NewsFeed.
        this.times = new TimestampStore(context.getSharedPreferences("NewsTimes", Context.MODE_PRIVATE));
        this.feeds = new FeedStore(context.getSharedPreferences("NewsFeed", Context.MODE_PRIVATE));
    }

    public Context getContext() {
        return context;
    }

    public boolean isOffline() {
        return !NetworkUtil.isNetworkConnected(context);
    }

    public void markFetchFailed() {
        // Stores the current time under the failed key.
        times.saveNow(keys.failed);
    }

    /** Stores a fetched feed, keeping the visited times of the stored one; None clears it. */
    public void setFeed(ala feed) {
        if (feed instanceof amg) {
            NewsFeed fetched = (NewsFeed) ((amg) feed).a;
            // A first feed is saved as it is; otherwise fetched.merge receives the stored feed
            // before saving.
            feeds.saveFeed(feeds.isEmpty() ? fetched : fetched.merge(feeds.loadFeed()));
        } else {
            // Any non-amg argument keeps the stored feed and only calls clearUpdated.
            feeds.clearUpdated();
        }
        // Every setFeed counts as a success: fetched becomes now, and failed is overwritten with
        // akz.MODULE$.
        times.saveNow(keys.fetched);
        times.saveTime(keys.failed, akz.MODULE$);
    }

    public boolean needsNotify() {
        // No notice without a stored feed or with the notification preference off; the preference
        // defaults to on.
        if (feeds.isEmpty() || !PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.preference_key_news_notification), true)) return false;
        long updated = feeds.loadFeed().getUpdated();
        // The update time must be positive and later than the last notified time. With nothing
        // notified, millis gives 0, so any positive update qualifies.
        return updated > 0 && millis(keys.notified) < updated;
    }

    public void markNotified() {
        // Stores the feed's update time, not now, so needsNotify stays false until a later update
        // time arrives.
        times.saveTime(keys.notified, new amg(new Date(feeds.loadFeed().getUpdated())));
    }

    public boolean needsFetch() {
        ajd key = basisKey();
        // Due when loadTime(key).b() holds, or once now reaches the basis time plus its interval:
        // a failure at t is due at t + 1,800,000 ms, and a success at t is due at t + 21,600,000
        // ms.
        return times.loadTime(key).b() || System.currentTimeMillis() >= millis(key) + intervalOf(key);
    }

    public ala nextAlarmTime() {
        ajd key = basisKey();
        // The stored time goes through DateToMillis, and the result goes through NextFetchTime
        // with this store and key.
        return times.loadTime(key).a(new DateToMillis()).a(new NextFetchTime(this, key));
    }

    public long intervalOf(ajd key) {
        // Only the failed key gets the short retry; fetched and every other key get 6 hours.
        return key == keys.failed ? RETRY_INTERVAL : FETCH_INTERVAL;
    }

    public ala storedFeed() {
        // The feed is loaded afresh on every call.
        return feeds.isEmpty() ? akz.MODULE$ : new amg(feeds.loadFeed());
    }

    /** Marks the entry at index of feed as opened now. */
    public void markVisited(NewsFeed feed, int index) {
        feeds.saveItem(feed, index);
    }

    private ajd basisKey() {
        // Uses fetched when loadTime(failed).b() holds, and failed otherwise.
        return times.loadTime(keys.failed).b() ? keys.fetched : keys.failed;
    }

    private long millis(ajd key) {
        ala time = times.loadTime(key);
        // A missing or non-amg time counts as 0 ms, so needsFetch finds any basis of 0 due,
        // because now is past 0 plus the interval.
        return time instanceof amg ? ((Date) ((amg) time).a).getTime() : 0L;
    }
}
