/*
 * Base for list controllers that owns a background HandlerThread and its Handler, plus a
 * DownloadLoader built lazily on that handler. It also creates one instance each of the refresh
 * task, content observer, data-set observer and preference listener along with the controller.
 * Subclasses supply the activity, action-bar setup and item list. refresh reloads through the
 * loader, then passes RefreshUiAction to f on the UI handler. quit stops the thread's looper,
 * after which messages sent to the handler are no longer delivered.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.HandlerThread;

import unnamed.ala;
import unnamed.Runnables;
import unnamed.UiHandlerProvider;

public abstract class ListControllerBase implements UiHandlerProvider {
    private final Handler handler;
    private final Runnable refreshTask;
    private final ContentObserver contentObserver;
    private final DataSetObserver dataSetObserver;
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    private DownloadLoader loader;
    /**
     * Bit flags for lazy setup; only bit 1 is used here, by getLoader.
     */
    public volatile int initState;

    public ListControllerBase(String threadName) {
        // The thread is started here and ended by quit; its looper backs the handler given to the
        // loader.
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        handler = new Handler(thread.getLooper());
        refreshTask = Runnables.of(new RefreshAction(this));
        contentObserver = new DownloadContentObserver(this);
        dataSetObserver = new AdapterDataSetObserver(this);
        preferenceListener = new PreferenceChangeListener(this);
    }

    public abstract Context getActivity();
    public abstract void setupActionBar();
    public abstract ala getItems();

    public final DownloadLoader getLoader() {
        // Double-checked lazy creation; bit 1 of initState marks the loader as built.
        if ((initState & 1) == 0) {
            synchronized(this) {
                if ((initState & 1) == 0) {
                    // getActivity is called under the lock, so the subclass must be able to answer
                    // it by the first getLoader call.
                    loader = new DownloadLoader(getActivity(), handler);
                    initState |= 1;
                }

            }
        }
        // initState is volatile and written after loader, so a thread that sees bit 1 set also sees
        // the built loader.
        return loader;
    }

    public final ala getFilteredItems() {
        return getItems().a(new AdapterMapper());
    }

    public final void refresh() {
        // The loader reload is requested before RefreshUiAction is handed to the UI handler.
        getLoader().reload();
        getUiHandler().f(new RefreshUiAction(this));
    }

    public final void quit() {
        handler.getLooper().quit();
    }

    /**
     * These getters return the single instances made in the constructor, so a register and an
     * unregister that use the same getter act on the same object.
     */
    public final Runnable getRefreshTask() {
        return refreshTask;
    }

    public final ContentObserver getContentObserver() {
        return contentObserver;
    }

    public final DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    public final SharedPreferences.OnSharedPreferenceChangeListener getPreferenceListener() {
        return preferenceListener;
    }
}
