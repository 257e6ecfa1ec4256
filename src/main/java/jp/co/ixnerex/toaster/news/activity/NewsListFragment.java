/*
 * News list screen: onResume rebuilds the rows from the stored feed each time the fragment
 * resumes, and a tap opens that row's entry in a child web fragment inside R.id.news_web. The feed
 * field ties the two steps together, since list positions are indexes into its items.
 */
package jp.co.ixnerex.toaster.news.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.browser.NewsWebFragment;
import jp.co.ixnerex.toaster.news.service.NewsSupport;

import unnamed.FeedItem;
import unnamed.NewsFeed;
import unnamed.ala;
import unnamed.amg;

/**
 * The news section: the stored entries; a tap opens the entry in a child NewsWebFragment.
 */
public class NewsListFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * The feed the rows were last built from, or null when none is stored.
     */
    private NewsFeed feed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_list, container, false);
        ((ListView) view.findViewById(R.id.news_list)).setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ala stored = NewsSupport.storeOf(getActivity()).storedFeed();
        ArrayList<String> titles = new ArrayList<String>();
        // Only an amg result carries a feed; any other result leaves feed null.
        feed = stored instanceof amg ? (NewsFeed) ((amg) stored).a : null;
        // Keeping feed != null in the loop condition makes a missing feed yield zero rows.
        for (int i = 0; feed != null && i < feed.getItems().s(); i++) {
            titles.add(((FeedItem) feed.getItems().d(i)).getTitle());
        }
        ((ListView) getView().findViewById(R.id.news_list)).setAdapter(
                new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, titles));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FragmentManager manager = getChildFragmentManager();
        NewsWebFragment web = (NewsWebFragment) manager.findFragmentById(R.id.news_web);
        if (web == null) {
            web = new NewsWebFragment();
            // The child fragment is created once and then reused; executePendingTransactions runs
            // the add at once, so web is attached before openNewsEntry.
            manager.beginTransaction().add(R.id.news_web, web).commit();
            manager.executePendingTransactions();
        }
        // The web container is made visible on every tap.
        getView().findViewById(R.id.news_web).setVisibility(View.VISIBLE);
        // position indexes the feed read in the latest onResume, which matches the rows the
        // adapter shows.
        web.openNewsEntry(new NewsEntry(feed, position));
    }
}
