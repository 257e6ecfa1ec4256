/*
 * Process-wide configuration holder; initialize must run before INSTANCE is used. Each flag getter
 * reads its boolean resource again on every call. The action prefix is fixed when the holder is
 * created: the package name followed by .intent.action. For example, package a.b gives
 * a.b.intent.action.
 */
package jp.co.ixnerex.toaster.model;

import android.content.Context;
import android.content.res.Resources;

import jp.co.ixnerex.toaster.R;

/** The app's build flags, read from resources once at start (MyApplication). */
public final class AppConfig {
    /**
     * Null until initialize runs; each later call replaces the instance.
     */
    public static AppConfig INSTANCE;

    private final Resources res;
    private final String actionPrefix;

    private AppConfig(Context context) {
        res = context.getResources();
        actionPrefix = context.getPackageName() + ".intent.action.";
    }

    public static void initialize(Context context) {
        INSTANCE = new AppConfig(context);
    }

    public boolean hidesBrowser() { return res.getBoolean(R.bool.config_hidesBrowser); }
    public boolean hidesLibrary() { return res.getBoolean(R.bool.config_hidesLibrary); }
    public boolean hidesHelp() { return res.getBoolean(R.bool.config_hidesHelp); }
    /**
     * Showing news follows the same resource flag as isNewsEnabled.
     */
    public boolean showsNews() { return isNewsEnabled(); }
    public boolean isNewsEnabled() { return res.getBoolean(R.bool.config_newsEnabled); }
    public boolean isDownloadDisabled() { return res.getBoolean(R.bool.config_downloadDisabled); }
    public boolean isDeveloperMode() { return res.getBoolean(R.bool.config_developerMode); }
    public boolean isDebug() { return res.getBoolean(R.bool.config_debug); }
    public boolean isPlayable() { return res.getBoolean(R.bool.config_playable); }
    public String getActionPrefix() { return actionPrefix; }
    public AppConfig getConfig() { return this; }
}
