/*
 * Function object that installs a change listener on the preference it receives and returns bnb.a.
 * The listener ties the news notification to the preference.
 */
package jp.co.ixnerex.toaster.misc;

import android.app.NotificationManager;
import android.content.Context;
import android.preference.Preference;

import jp.co.ixnerex.toaster.news.service.NewsServiceStarter;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;
import unnamed.bnc;

/**
 * Switches the news notification with its preference: off removes it, on runs a news check.
 */
public final class SetChangeListenerFunction extends bml implements amf {
    private final PreferenceFinder finder;

    public SetChangeListenerFunction(PreferenceFinder finder) {
        this.finder = finder;
    }

    @Override
    public Object apply(Object preference) {
        ((Preference) preference).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference pref, Object value) {
                Context context = finder.getContext();
                // When bnc.a of the new value holds, the news service is started. Otherwise the
                // notification with id 1 is cancelled. The listener returns true either way, so
                // the preference always stores the new value.
                if (bnc.a(value)) NewsServiceStarter.startNewsService(context);
                else ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1);
                return true;
            }
        });
        return bnb.a;
    }
}
