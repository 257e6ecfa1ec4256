// Stand-in for the maker's toolbox ViewPager whose swiping can be turned off
package jp.co.ixnerex.toolbox.support.v4.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SwipelessViewPager extends ViewPager {
    public boolean swipeEnabled = true;

    public SwipelessViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) { return swipeEnabled && super.onInterceptTouchEvent(ev); }

    @Override
    public boolean onTouchEvent(MotionEvent ev) { return swipeEnabled && super.onTouchEvent(ev); }
}
