/*
 * Broadcast action for the news feature, built as the configured action prefix, then "NEWS_", then
 * a suffix, and turned into an explicit Intent aimed at NewsReceiver.
 */
package jp.co.ixnerex.toaster.news.service;

import android.content.Context;
import android.content.Intent;

import jp.co.ixnerex.toaster.model.ModelHolder;

import unnamed.bia;

public final class NewsAction {
    public NewsAction(String suffix) {
        this.action = new bia().g(ModelHolder.getConfig().getActionPrefix())
                .g("NEWS_")
                .g(suffix)
                .toString();
    }

    /**
     * The action is set as well as the class, because NewsReceiver picks its branch by comparing
     * the action; a suffix of "WAKEUP" gives the string the wake-up branch matches.
     */
    public final Intent toIntent(Context context) {
        return new Intent(action).setClass(context, NewsReceiver.class);
    }

    @Override
    public final String toString() {
        return action;
    }

    public final String getAction() {
        return action;
    }

    private final String action;
}
