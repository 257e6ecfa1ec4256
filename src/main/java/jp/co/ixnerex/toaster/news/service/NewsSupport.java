/*
 * storeOf builds a new NewsStore on the application context for each call; the log helpers
 * evaluate the message supplier and log under the "News" tag.
 */
package jp.co.ixnerex.toaster.news.service;

import android.content.Context;
import android.util.Log;

import unnamed.ajj;

public final class NewsSupport {
    public static final NewsSupport MODULE$ = new NewsSupport();

    public static NewsStore storeOf(Context context) {
        // Using the application context means a store does not hold on to the caller's activity.
        return new NewsStore(context.getApplicationContext());
    }

    public void debug(ajj message) {
        Log.d("News", String.valueOf(message.apply()));
    }

    public void warn(ajj message) {
        Log.w("News", String.valueOf(message.apply()));
    }

    public void warn(ajj message, Throwable error) {
        Log.w("News", String.valueOf(message.apply()), error);
    }
}
