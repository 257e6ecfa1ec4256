/*
 * Shows the loads table through the presenter's adapter and ties the presenter's observers to the
 * fragment lifecycle. They are registered in onResume and removed in onPause, so updates arrive
 * only while the fragment is resumed. Taps pass the row id to the presenter, and the options menu
 * changes the download stop setting through a PreferenceUpdater.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.download.provider.LoadsTable;

import unnamed.DownloadSettings;
import unnamed.ala;
import unnamed.alb;

/** The download list section: rows of the loads table and the pause/resume-all menu. */
public final class DownloadListFragment extends Fragment {
    private DownloadListPresenter presenter;
    private Handler uiHandler;

    public final ala getUiHandler() {
        return alb.a(uiHandler);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are never invoked.
        setHasOptionsMenu(true);
        // The handler lives from onCreate to onDestroy, longer than any one view.
        uiHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.download_list, container, false);
        ListView list = (ListView) view.findViewById(android.R.id.list);
        // The placeholder shows whenever the adapter has no rows or no adapter is set.
        list.setEmptyView(view.findViewById(android.R.id.empty));
        // Each view gets a new presenter; the previous one was ended by quit in onDestroyView.
        presenter = new DownloadListPresenter(this);
        ala items = presenter.getItems();
        if (!items.b()) {
            list.setAdapter((ListAdapter) items.c());
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                // For a CursorAdapter, the id argument is the row's _id column value.
                presenter.loadDownloads(id, new DownloadItemHandler(presenter));
            }
        });
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // notifyForDescendants is true, so changes to any URI under the loads table, such as a
        // single row, also trigger the observer.
        getActivity().getContentResolver().registerContentObserver(LoadsTable.CONTENT_URI, true, presenter.getContentObserver());
        DownloadSettings.preferences(getActivity()).registerOnSharedPreferenceChangeListener(presenter.getPreferenceListener());
        ala items = presenter.getItems();
        if (!items.b()) {
            ((ListAdapter) items.c()).registerDataSetObserver(presenter.getDataSetObserver());
        }
        // Refreshing after registering catches changes made while the fragment was paused, when no
        // observer was listening.
        presenter.refresh();
    }

    @Override
    public final void onPause() {
        // Each registration in onResume has its matching removal here; a missing one would keep
        // delivering updates to a paused fragment and hold on to its presenter.
        getActivity().getContentResolver().unregisterContentObserver(presenter.getContentObserver());
        DownloadSettings.preferences(getActivity()).unregisterOnSharedPreferenceChangeListener(presenter.getPreferenceListener());
        ala items = presenter.getItems();
        if (!items.b()) {
            ((ListAdapter) items.c()).unregisterDataSetObserver(presenter.getDataSetObserver());
        }
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        // The presenter ends with its view; a new one comes with the next onCreateView.
        presenter.quit();
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        uiHandler = null;
        super.onDestroy();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.download_list, menu);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // The items are updated from the current stop setting each time the menu is prepared.
        boolean stopped = DownloadSettings.reader(getActivity()).stop();
        DownloadListPresenter.buildMenu().e(new NonNullItemFilter()).a(new MenuItemUpdater(menu, stopped, true));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Both items share one path: pause passes true and resume passes false to
        // PreferenceUpdater, and returning true consumes the selection.
        if (item.getItemId() == R.id.download_resume || item.getItemId() == R.id.download_pause) {
            new PreferenceUpdater(presenter).apply(Boolean.valueOf(item.getItemId() == R.id.download_pause));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
