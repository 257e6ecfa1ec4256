/*
 * Drawer variant of the main screen: setUpNavigation expands the section array so that the
 * all-library entry is followed by one section per storage, then shows the titles in a
 * single-choice drawer list. A tap selects that section and closes the drawer; sections and titles
 * always share positions.
 */
package jp.co.ixnerex.toaster.navigation.drawer;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.content.AllLibrarySection;
import jp.co.ixnerex.toaster.content.LibrarySectionRegistry;
import jp.co.ixnerex.toaster.model.DimensionProvider;
import jp.co.ixnerex.toaster.model.ModelBuilder;
import jp.co.ixnerex.toaster.model.StorageEntry;
import jp.co.ixnerex.toaster.navigation.SectionHost;

import unnamed.blm;

/** The main screen with the sections in a navigation drawer; the library shows "All" and one item per storage. */
public class DrawerActivity extends SectionHost {
    private DrawerLayout drawer;
    private ListView list;
    /**
     * Same length and order as the expanded sections, so a list position is also a section index.
     */
    private String[] titles;

    @Override
    protected int layout() {
        return R.layout.start_drawer;
    }

    @Override
    protected void setUpNavigation() {
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        list = (ListView) findViewById(R.id.section_list);
        List<DimensionProvider> items = new ArrayList<DimensionProvider>();
        List<String> names = new ArrayList<String>();
        // Every section keeps its place, and AllLibrarySection is followed by its storage
        // sections: [AllLibrarySection, News] with storages A and B becomes four items, all, A, B,
        // News.
        for (DimensionProvider section : sections) {
            items.add(section);
            // Identity comparison with the singleton; every other section uses its tab title.
            if (section != AllLibrarySection.MODULE$) {
                names.add(getString(section.getTabTitle()));
                continue;
            }
            names.add(getString(AllLibrarySection.MODULE$.getTitleRes()));
            for (StorageEntry entry : (StorageEntry[]) ModelBuilder.buildSource(this).a(blm.a(StorageEntry.class))) {
                items.add(LibrarySectionRegistry.MODULE$.sectionFor(entry));
                names.add(entry.getLabel());
            }
        }
        // Replacing sections makes selectSection and the saved index in SectionHost use the
        // expanded positions.
        sections = items.toArray(new DimensionProvider[items.size()]);
        titles = names.toArray(new String[names.size()]);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_activated_1, titles));
        // Single choice lets setItemChecked highlight the current row through the activated row
        // layout.
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectSection(position);
                drawer.closeDrawer(list);
            }
        });
    }

    @Override
    protected void onSectionSelected(int index) {
        list.setItemChecked(index, true);
        // index must be a valid position in titles, because it indexes the array directly.
        setTitle(titles[index]);
    }

    @Override
    public boolean isDrawerOpen() {
        // drawer and list are assigned in setUpNavigation, so this works only after superOnCreate
        // has run.
        return drawer.isDrawerOpen(list);
    }
}
