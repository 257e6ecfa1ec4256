/*
 * Moves a ViewPager to the page index fixed at construction and returns UnitValue.VALUE. The index
 * reaches setCurrentItem with no range check here.
 */
package jp.co.ixnerex.toaster.browser;

import android.support.v4.view.ViewPager;

import unnamed.BaseFunction1;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

public  final class PageIndexSetter extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object o) {
        ((ViewPager) o).setCurrentItem(index);
        return UnitValue.VALUE;
    }

    public  PageIndexSetter(int index) {
        super();
        this.index = index;
    }

    private final int index;
}
