package jp.co.ixnerex.toaster.navigation.drawer;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.navigation.SectionHost;

/** The main screen with the sections in a navigation drawer. */
public class DrawerActivity extends SectionHost {
    private DrawerLayout drawer;
    private ListView list;

    @Override
    protected int layout() {
        return R.layout.start_drawer;
    }

    @Override
    protected void setUpNavigation() {
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        list = (ListView) findViewById(R.id.section_list);
        String[] titles = new String[sections.length];
        for (int i = 0; i < sections.length; i++) titles[i] = getString(sections[i].getWidth());
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_activated_1, titles));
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
        setTitle(sections[index].getWidth());
    }

    @Override
    public boolean A() {
        return drawer.isDrawerOpen(list);
    }
}
