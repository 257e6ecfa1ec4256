/*
 * Tab-bar variant of the main screen: one TextView per section is added in order to
 * R.id.section_tabs, so a tab's child index equals its section index.
 */
package jp.co.ixnerex.toaster.navigation.tab;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.navigation.SectionHost;

/** The main screen with a bar of section tabs. */
public class BarTabActivity extends SectionHost {
    private ViewGroup tabs;

    @Override
    protected int layout() {
        return R.layout.start_bar_tab;
    }

    @Override
    protected void setUpNavigation() {
        tabs = (ViewGroup) findViewById(R.id.section_tabs);
        for (int i = 0; i < sections.length; i++) {
            // A final copy per pass gives each click listener its own section index, not the
            // loop's last value.
            final int index = i;
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.start_tab, tabs, false);
            tab.setText(sections[i].getTabTitle());
            // The icon is drawn above the text.
            tab.setCompoundDrawablesWithIntrinsicBounds(0, sections[i].getTabIcon(), 0, 0);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSection(index);
                }
            });
            // Width 0 with weight 1 splits the bar evenly, so 4 tabs each take a quarter.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    protected void onSectionSelected(int index) {
        // Selects only the tab at index and clears all the others.
        for (int i = 0; i < tabs.getChildCount(); i++) tabs.getChildAt(i).setSelected(i == index);
    }
}
