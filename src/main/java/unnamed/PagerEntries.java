/*
 * Contract for a pager adapter's state: its entries, count and item IDs, lookup of a page's index,
 * and setting the current entry on a ViewPager. It also gives read and write access to the current
 * primary item and a hook to the superclass setPrimaryItem.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

public interface PagerEntries {

    public apr entries();

    public boolean setCurrentEntry(ViewPager pager, Object obj);
    public void jp$co$ixnerex$toolbox$scala$app$ImmutableFragmentAdapter$BasePagerAdapter$$super$setPrimaryItem(ViewGroup container, int position, Object obj);

    public ala getCurrentPrimaryItem();
    public void jp$co$ixnerex$toolbox$scala$app$ImmutableFragmentAdapter$BasePagerAdapter$$mCurrentPrimaryItem_$eq(ala item);
    public ala optIndexOf(Object page);

    public int getCount();
    public ala jp$co$ixnerex$toolbox$scala$app$ImmutableFragmentAdapter$BasePagerAdapter$$mCurrentPrimaryItem();
    public long getItemId(int position);
}
