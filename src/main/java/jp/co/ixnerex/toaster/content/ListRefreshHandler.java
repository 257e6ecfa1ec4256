/*
 * Callback that rebuilds the library list through the fragment's VideoListHelper, but only while
 * the fragment still has an activity.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/** Refreshes the library list when one of its broadcasts arrives. */
public final class ListRefreshHandler extends bml implements amf {
    private final VideoListFragment fragment;

    public ListRefreshHandler(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        // getActivity() is null once the fragment is detached, and refresh uses that activity as
        // its Context, so this check skips the rebuild in that case.
        if (fragment.getActivity() != null) {
            fragment.getViewHelper().refresh();
        }
        return bnb.a;
    }
}
