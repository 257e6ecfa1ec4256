/*
 * Broadcast entry point for the news feature; it does nothing unless news is enabled in the
 * config. The OPEN action opens the news, the WAKEUP action from the alarm starts NewsService, and
 * a connectivity change starts it only when the network is connected.
 */
package jp.co.ixnerex.toaster.news.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import jp.co.ixnerex.toaster.controller.NewsOpener;
import jp.co.ixnerex.toaster.model.ModelHolder;

import unnamed.NetworkUtil;

public class NewsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ModelHolder.getConfig().isNewsEnabled()) {
            String action = intent.getAction();
            if (NewsActions.MODULE$.getOpenAction().getAction().equals(action)) {
                new NewsOpener(context).open();
            } else if (NewsActions.MODULE$.getWakeupAction().getAction().equals(action)) {
                NewsServiceStarter.startNewsService(context);
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                // Only a change that leaves the network connected starts the service, so losing
                // the network does not start a check that would only find the store offline.
                if (NetworkUtil.isNetworkConnected(context)) {
                    NewsServiceStarter.startNewsService(context);
                }
            }
        }
    }
}
