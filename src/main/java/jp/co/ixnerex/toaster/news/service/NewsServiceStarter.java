/*
 * Static helper NewsReceiver uses to start NewsService with an explicit Intent; a start while the
 * service is running delivers another start command, which NewsHandler collapses into one pending
 * check.
 */
package jp.co.ixnerex.toaster.news.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class NewsServiceStarter {
    static {
        new NewsServiceStarter();
    }

    public static ComponentName startNewsService(Context context) {
        return context.startService(new Intent(context, NewsService.class));
    }

    private NewsServiceStarter() {
        MODULE$ = this;
    }

    public static NewsServiceStarter MODULE$ = null;
}
