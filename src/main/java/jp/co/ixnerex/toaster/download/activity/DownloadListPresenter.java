/*
 * Drives the download list for one DownloadListFragment. At construction it queries the activity's
 * DownloadManager and maps the result through CursorAdapterFunction; that gives the item list the
 * base class reads through getItems. It gives the base class its activity, UI handler and
 * action-bar refresh. It also builds the pause/resume menu description and looks up single
 * downloads by id for the click path that starts in ItemClickListener.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.content.Context;
import android.support.v7.app.ActionBarActivity;

import jp.co.ixnerex.toaster.R;

import unnamed.ajp;
import unnamed.ala;
import unnamed.alb;
import unnamed.all;
import unnamed.amk;
import unnamed.azw;
import unnamed.azx;
import unnamed.bll;
import unnamed.blm;
import unnamed.DownloadManager;
import unnamed.DownloadManagers;
import unnamed.DownloadQueries;
import unnamed.ContextCast;
import unnamed.ContextCasts;

public final class DownloadListPresenter extends ListControllerBase {
    public final DownloadListFragment fragment;
    private final ala itemList;

    public DownloadListPresenter(DownloadListFragment fragment) {
        // The base constructor names its worker HandlerThread after the fragment class and starts
        // it before fragment is assigned here.
        super(fragment.getClass().getName());
        this.fragment = fragment;
        // The fragment must already have an activity here, because the manager and query are taken
        // from it at construction.
        DownloadManager manager = DownloadManagers.get(fragment.getActivity());
        itemList = alb.a(manager.query(manager.newQuery())).a(new CursorAdapterFunction(this));
    }

    /**
     * Pairs the resume id with false and the pause id with true. MenuItemMapper shows an item only
     * when menuEnabled holds and this flag differs from stopped. For example, with stopped true,
     * resume (false) shows and pause (true) hides.
     */
    public static azw buildMenu() {
        azx menuBuilder = all.MODULE$.a();
        Integer valueOf = Integer.valueOf(R.id.download_resume);
        amk obj = all.c(valueOf).a(false);
        Integer valueOf2 = Integer.valueOf(R.id.download_pause);
        return (azw)menuBuilder.a(
            all.a((Object[]) new amk[] {
                obj,
                all.c(valueOf2).a(true)
            })
        );
    }

    @Override
    public final Context getActivity() {
        return fragment.getActivity();
    }

    /**
     * The callback is wrapped so that it receives each DownloadRow as it arrives.
     */
    public final Object loadDownloads(long downloadId, ajp function) {
        return DownloadQueries.mapById(fragment.getActivity(), downloadId, new DelegatingFunction(this, function));
    }

    @Override
    public final void setupActionBar() {
        // Views the fragment's activity as an ActionBarActivity and passes ActionBarRefresher to f
        // on the result. PreferenceUpdater calls this after saving the stop setting.
        ContextCast binder = ContextCasts.of(fragment.getActivity());
        bll actionBarClass = blm.a(ActionBarActivity.class);
        binder.a(actionBarClass).f(new ActionBarRefresher());
    }

    @Override
    public final ala getUiHandler() {
        return fragment.getUiHandler();
    }

    @Override
    public final ala getItems() {
        return itemList;
    }
}
