/*
 * Predicate for the sort menu that compares the selected MenuChoice with the fragment's current
 * one by reference. This works because MenuChoices holds exactly one instance of each order.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.amf;
import unnamed.bml;

/** Filter: true when the selected sort order differs from the current one. */
public final class NewChoiceFilter extends bml implements amf {
    private final VideoListFragment fragment;

    public NewChoiceFilter(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        return o != fragment.getMenuState().choice();
    }
}
