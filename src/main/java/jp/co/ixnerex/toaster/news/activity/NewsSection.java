/*
 * Singleton section showing NewsListFragment, with the news tab title and icon passed to
 * FragmentSection.
 */
package jp.co.ixnerex.toaster.news.activity;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.model.FragmentSection;

/** The news section of the main screen: the stored entries. */
public final class NewsSection extends FragmentSection {
    public static final NewsSection MODULE$ = new NewsSection();

    private NewsSection() {
        super(NewsListFragment.class, R.string.tab_news, R.drawable.ic_tab_news);
    }
}
