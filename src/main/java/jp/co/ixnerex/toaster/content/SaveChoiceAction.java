/*
 * Applied to the selected MenuChoice: stores it, asks the activity to rebuild its options menu,
 * then rebuilds the sorted list.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/** Saves the selected sort order and redraws the menu and the list. */
public final class SaveChoiceAction extends bml implements amf {
    private final VideoListFragment fragment;

    public SaveChoiceAction(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        // Saving comes before the menu rebuild and the list refresh so that both run after the new
        // order is stored.
        MenuStates.save(fragment.getActivity(), (MenuChoice) o);
        fragment.getActivity().supportInvalidateOptionsMenu();
        fragment.getViewHelper().refresh();
        return bnb.a;
    }
}
