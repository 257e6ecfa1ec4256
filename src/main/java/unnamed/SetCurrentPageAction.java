/*
 * Moves the given ViewPager to the stored page and returns bnb.a.
 */
package unnamed;

import android.support.v4.view.ViewPager;

public final class SetCurrentPageAction extends bml implements amf  {

    public static final long serialVersionUID = 0L;

    private final int page;

    public SetCurrentPageAction(int page) {
        this.page = page;
    }

    @Override
    public final Object apply(Object o) {
        final ViewPager e = (ViewPager) o;

        e.setCurrentItem(page);
        return bnb.a;
    }

}
