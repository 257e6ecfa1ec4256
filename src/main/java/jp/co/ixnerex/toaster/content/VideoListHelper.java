/*
 * Backs VideoListFragment's list. refresh resolves the storages to show, builds a ContentModel of
 * their library folders, collects the plain files directly inside each folder, sorts them by the
 * current MenuChoice and installs a new ArrayAdapter. rows mirrors that adapter so itemAt can map
 * a position back to its File. ListUi supplies the layout and makes the sort group a single-choice
 * checkable group.
 */
package jp.co.ixnerex.toaster.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.model.ContentItem;
import jp.co.ixnerex.toaster.model.ContentModel;
import jp.co.ixnerex.toaster.model.ModelBuilder;
import jp.co.ixnerex.toaster.model.StorageEntry;
import unnamed.PacketCodec;
import unnamed.ala;
import unnamed.all;
import unnamed.atp;
import unnamed.atq;

/** Lists the content files of the fragment's storage (all storages for the whole library). */
public final class VideoListHelper {
    public final VideoListFragment fragment;
    /**
     * Rebuilt completely on every refresh, so positions are valid only against the adapter
     * installed by the latest refresh.
     */
    private final List<Row> rows = new ArrayList<Row>();

    public VideoListHelper(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    /** A row of the list: one content file. */
    public static final class Row {
        private final File file;

        Row(File file) {
            this.file = file;
        }

        public File file() { return file; }

        @Override
        public String toString() { return file.getName(); }
    }

    /** Builds the list screen around the ListFragment's list. */
    public final class ListUi {
        public View makeLayout(LayoutInflater inflater, ViewGroup container, View listView) {
            // Returns the given list view itself as the whole layout, with nothing wrapped around
            // it.
            return listView;
        }

        public void setupActionView(Menu menu) {
            // With both flags true the library_choices items act as radio items, so only one sort
            // order appears checked.
            menu.setGroupCheckable(R.id.library_choices, true, true);
        }
    }

    public ListUi listUi() {
        return new ListUi();
    }

    public Row itemAt(int position) {
        // A position outside the latest refresh's rows throws IndexOutOfBoundsException.
        return rows.get(position);
    }

    /** The storages shown: the fragment's section's storage, else all of them. */
    private atp storages(Context context) {
        final ala section = PacketCodec.decodePacket(fragment.getArguments());
        // The narrowing applies only when section.d() holds, section.c() is a LibraryTabSection,
        // and that section's getContent().d() holds. Its getContent().c() then becomes the only
        // storage.
        if (section.d() && section.c() instanceof LibraryTabSection && ((LibraryTabSection) section.c()).getContent().d()) {
            return (atp) atq.MODULE$.a(all.a(new Object[] { ((LibraryTabSection) section.c()).getContent().c() }));
        }
        // Any other case, including other section types, falls back to every storage from
        // ModelBuilder.buildSource.
        return ModelBuilder.buildSource(context);
    }

    public void refresh() {
        final Context context = fragment.getActivity();
        final ContentModel model = ModelBuilder.wrapSource(storages(context));
        final List<File> files = new ArrayList<File>();
        for (ContentItem folder : model.items()) {
            // listFiles returns null for a missing or unreadable folder, which is then skipped.
            // Subfolders are never descended into.
            final File[] listed = new File(folder.getPath()).listFiles();
            if (listed != null) {
                for (File file : listed) {
                    if (file.isFile()) files.add(file);
                }
            }
        }
        // The MenuChoice itself is the comparator: newest first for byDate, case-insensitive name
        // order for byName.
        Collections.sort(files, fragment.getMenuState().choice());
        // Cleared and refilled in sorted order so that itemAt(position) matches what the adapter
        // shows.
        rows.clear();
        for (File file : files) rows.add(new Row(file));
        // The adapter gets its own copy of rows, so a later refresh replaces the adapter rather
        // than changing its data underneath it.
        fragment.setListAdapter(new ArrayAdapter<Row>(context, android.R.layout.simple_list_item_1, new ArrayList<Row>(rows)));
    }
}
